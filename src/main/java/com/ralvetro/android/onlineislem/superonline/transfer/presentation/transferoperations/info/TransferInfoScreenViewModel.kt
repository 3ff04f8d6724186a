/*
 * Drives a transfer info screen. On construction it reads a snapshot of the shared
 * TransferOperationsStateHolder and fills one TransferInfoScreenUiState with CMS texts, banner
 * image, bullet list, order steps and button deeplinks, all chosen by the screen type. The two
 * contract methods ask SolTransferRepository to set the contract and fetch campaigns, map the
 * returned cards through GetCampaignsUseCase and write them back into the holder along with a
 * navigation callback. Loading, error and popup flags share the same uiState flow, and every
 * update goes through copy, so the screen texts and dialog flags never overwrite each other. The
 * texts are computed only once in init, so later changes to the holder do not refresh them.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.info

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF3FB0E8
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF99A6C0
import com.ralvetro.android.onlineislem.superonline.transfer.domain.extension.stayOnScreen
import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.InfoScreenType
import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.infrastructure.InfrastructureType
import com.ralvetro.android.onlineislem.superonline.transfer.domain.repository.SolTransferRepository
import com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase.GetCampaignsUseCase
import com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase.infrastructure.GetInfrastructureTitleUseCase
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.StepperNodeItem
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.TransferOperationsStateHolder
import com.ralvetro.data.network.MSThrowable
import com.ralvetro.data.network.ResponseState
import com.sysabex.local.cms.CommonString
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.superonline.campaignchange.domain.model.StepList
import com.sysabex.superonline.campaignchange.presentation.order.success.CampaignOrderStep
import com.sysabex.superonline.core.component.stepper.NodeBorder
import com.sysabex.superonline.core.component.stepper.NodeType
import com.sysabex.superonline.core.component.stepper.StepDetail
import com.sysabex.superonline.core.component.stepper.StepListItemStatus
import com.sysabex.superonline.core.extension.getSolKey
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt injects the shared TransferOperationsStateHolder, which is the source of every screen
 * decision here. It is public, so the screen can read the same holder this class writes campaign
 * results into.
 */
@HiltViewModel
class TransferInfoScreenViewModel @Inject constructor(
    private val cmsHelper: CmsHelper,
    private val solTransferRepository: SolTransferRepository,
    private val getCampaigns: GetCampaignsUseCase,
    private val getInfrastructureTitle: GetInfrastructureTitleUseCase,
    val transferOperationsStateHolder: TransferOperationsStateHolder,
) : ViewModel() {

    /**
     * Marker strings passed as the property argument of the text builders. They are compared by
     * equality to pick title or description, and they are also appended to CMS keys, so renaming
     * them changes the keys that are looked up.
     */
    private val title = "title"
    private val description = "description"


    /**
     * Holds the single state object behind uiState. All writes use update with copy, so fields not
     * named in a given write keep their previous value.
     */
    private val _uiState = MutableStateFlow<TransferInfoScreenUiState>(TransferInfoScreenUiState())
    internal val uiState = _uiState.asStateFlow()

    /**
     * Runs initInfoScreen once per view model instance. The texts therefore reflect the holder
     * state as it is when the view model is created.
     */
    init {
        initInfoScreen()
    }

    /**
     * Collects a flow of ResponseState from the repository, using a Loading emission to show
     * progress. Success maps the cards to campaigns and hands them to the holder, and Error opens
     * the error dialog. The contract id, interruption flag and post date are read from the holder
     * when the coroutine starts. A missing service item or date becomes an empty string, while
     * interrupted stays nullable.
     */
    internal fun setContractAndGetCampaigns(isSuperBox: Boolean, onNavigate: () -> Unit) {
        viewModelScope.launch {
            solTransferRepository.setContractAndGetCampaigns(
                parentContractDetailId = transferOperationsStateHolder.state.value.selectedServiceItem?.parentContractDetailId.orEmpty(),
                interrupted = transferOperationsStateHolder.state.value.selectedPreferences?.isInterrupted,
                postDate = transferOperationsStateHolder.state.value.selectedPreferences?.futureDate.orEmpty(),
            ).collect { response ->
                when (response) {
                    is ResponseState.Error -> {
                        // Only the message is passed on, so setErrorState fills in its default CMS
                        // error title.
                        val errorMessage = response.errorMessage
                        // The error code is turned into the isInfoDialog flag through
                        // stayOnScreen. That flag lets the dialog tell an informational error
                        // apart from a general one.
                        setErrorState(
                            errorMessage,
                            cmsHelper.stayOnScreen(response.errorCode)
                        )
                    }

                    is ResponseState.Loading -> {
                        // In this method the loading flag is driven only by Loading emissions from
                        // the flow.
                        _uiState.update { currentState ->
                            currentState.copy(isLoading = true)
                        }
                    }

                    is ResponseState.Success -> {
                        // Clears loading before updating the holder, so the spinner goes away even
                        // if the holder moves the screen on.
                        _uiState.update { currentState ->
                            currentState.copy(isLoading = false)
                        }

                        // The navigation callback is given to the holder rather than called here,
                        // so the holder decides when to move on after storing the campaigns. A
                        // missing card list becomes an empty list.
                        transferOperationsStateHolder.updateState(
                            campaignList = getCampaigns(response.data.cardList.orEmpty()),
                            isSuperBox = isSuperBox,
                            onMove = onNavigate,
                        )
                    }
                }
            }
        }
    }

    /**
     * Same job as setContractAndGetCampaigns, but the repository returns a single result with
     * onSuccess and onFailure callbacks instead of a flow. Because no Loading emission arrives,
     * the loading flag is raised by hand first.
     */
    internal fun setSuperBoxContractAndGetCampaigns(isSuperBox: Boolean, onNavigate: () -> Unit) {
        // Raised before launch, so the progress indicator is visible from the moment the call is
        // made.
        _uiState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            solTransferRepository.setSuperBoxContractAndGetCampaigns(
                parentContractDetailId = transferOperationsStateHolder.state.value.selectedServiceItem?.parentContractDetailId.orEmpty(),
                interrupted = transferOperationsStateHolder.state.value.selectedPreferences?.isInterrupted,
                postDate = transferOperationsStateHolder.state.value.selectedPreferences?.futureDate.orEmpty(),
            )
                .onSuccess {
                    _uiState.update { it.copy(isLoading = false) }
                    transferOperationsStateHolder.updateState(
                        campaignList = getCampaigns(it.data?.cardList.orEmpty()),
                        isSuperBox = isSuperBox,
                        onMove = onNavigate,
                    )
                }
                .onFailure {
                    // The failure is read as MSThrowable when possible. A different throwable type
                    // falls back to the common error text and a null code.
                    val exception = it as? MSThrowable
                    val errorMessage =
                        exception?.errorMessage
                            ?: CommonString.generalErrorPopupDescription
                    // A null code is passed to stayOnScreen as it is.
                    val errorCode = exception?.errorCode?.toInt()
                    setErrorState(errorMessage, cmsHelper.stayOnScreen(errorCode))
                }
        }
    }

    /**
     * Opens the generic popup. The default texts are CMS lookups made at call time, for a phone
     * number that has not yet been moved, so callers can override any of them. secondaryButtonText
     * may be null.
     */
    internal fun showDialog(
        title: String = cmsHelper.getCmsValueAsString(
            pm = PageManager.NativeSolTransferPageManager,
            key = "sol.transfer.notmovedphonenumberyet.popup.title"
        ),
        message: String = cmsHelper.getCmsValueAsString(
            PageManager.NativeSolTransferPageManager,
            "sol.transfer.notmovedphonenumberyet.popup.text"
        ),
        primaryButtonText: String = cmsHelper.getCmsValueAsString(
            PageManager.NativeSolTransferPageManager,
            "sol.transfer.gotodashboard.button"
        ),
        secondaryButtonText: String? = cmsHelper.getCmsValueAsString(
            PageManager.NativeSolTransferPageManager,
            "sol.transfer.notmovedphonenumberyet.cancel.button"
        ),
    ) {
        // Only the popup flag is raised. showErrorDialog is left untouched, so an open error
        // dialog stays open alongside the popup.
        _uiState.update { currentState ->
            currentState.copy(
                showPopupDialog = true,
                popupMessage = message,
                popupTitle = title,
                popupButtonText = primaryButtonText,
                popupSecondaryButtonText = secondaryButtonText,
            )
        }
    }

    /**
     * Clears both dialog flags at once but keeps the message and title texts. The next showDialog
     * or setErrorState call overwrites them.
     */
    internal fun dismissDialog() {
        _uiState.update { currentState ->
            currentState.copy(
                showErrorDialog = false,
                showPopupDialog = false,
            )
        }
    }

    /**
     * Fills every screen text in one update from the holder state. The type-dependent helpers
     * below return null for types they do not cover, which leaves that part of the screen empty.
     */
    private fun initInfoScreen() {
        _uiState.update { currentState ->
            currentState.copy(
                errorButtonText = cmsHelper.getCmsValueAsString(
                    pm = PageManager.NativeGeneralPageManager,
                    key = "popup.generalerror.button.text",
                ),
                infoTitle = getSuccessScreenCmsValue(title),
                infoDescription = getSuccessScreenCmsValue(description),
                infoButtonTitle = getSuccessScreenPrimaryButtonTitle(),
                infoSecondaryButtonTitle = getSuccessScreenSecondaryButtonTitle(),
                infoDescriptionList = getInfoDescriptionList(),
                infoScreenType = transferOperationsStateHolder.state.value.infoScreenType,
                topImageDrawableRes = getTopImageDrawableRes(),
                steps = createStepDetails(
                    if (transferOperationsStateHolder.state.value.infoScreenType == InfoScreenType.UAGRESULT)
                        transferOperationsStateHolder.state.value.selectedCampaign?.stepList
                    else null
                ),
                secondaryButtonDeeplink = if (transferOperationsStateHolder.state.value.infoScreenType == InfoScreenType.UAGRESULT) cmsHelper.getSolKey("sol.uag.result.selectbillshippingmethod.button.link")
                else if (transferOperationsStateHolder.state.value.displayPayButton) cmsHelper.getSolKey("sol.transfer.fullscreen.error.1stbutton.deeplink") else null,
                primaryButtonDeeplink = if (transferOperationsStateHolder.state.value.displayPayButton) cmsHelper.getSolKey("sol.transfer.fullscreen.error.2ndbutton.deeplink") else cmsHelper.getSolKey("sol.transfer.fullscreen.error.1stbutton.deeplink"),
                returnToDashboardDeeplink = cmsHelper.getSolKey("sol.uag.result.homepage.url"),
                )
        }
    }

    /**
     * Picks the banner. The MOVE types and ERROR get the warning banner, the result types get the
     * success banner, and SWITCH_PLAN gets the info banner. Any other value, including null, falls
     * back to warning, which is also the state's default.
     */
    private fun getTopImageDrawableRes(): Int {
        return when (transferOperationsStateHolder.state.value.infoScreenType) {
            InfoScreenType.MOVETURKCELL -> R.drawable.ic_banner_warning
            InfoScreenType.MOVETTKOM -> R.drawable.ic_banner_warning
            InfoScreenType.MOVEBOTH -> R.drawable.ic_banner_warning
            InfoScreenType.RESULT -> R.drawable.ic_banner_success
            InfoScreenType.WITHSETUP -> R.drawable.ic_banner_success
            InfoScreenType.ERROR -> R.drawable.ic_banner_warning
            InfoScreenType.UAGRESULT -> R.drawable.ic_banner_success
            InfoScreenType.SWITCH_PLAN -> R.drawable.ic_banner_info
            else -> R.drawable.ic_banner_warning
        }
    }

    /**
     * Builds the title or description text for the current screen type. Most branches append the
     * property name to a CMS key: for example, RESULT with description becomes
     * "sol.transfer.result.nosetup.description", while RESULT with title becomes
     * "sol.transfer.result.title".
     */
    private fun getSuccessScreenCmsValue(property: String): String? {
        return when (transferOperationsStateHolder.state.value.infoScreenType) {
            InfoScreenType.MOVETURKCELL -> cmsHelper.getCmsValueAsString(
                PageManager.NativeSolTransferPageManager,
                "sol.transfer.turkcellphonechange.$property"
            )

            InfoScreenType.MOVETTKOM -> cmsHelper.getCmsValueAsString(
                PageManager.NativeSolTransferPageManager,
                "sol.transfer.address.phonenumbertransfer.$property"
            )

            // MOVEBOTH reuses the same keys as MOVETURKCELL, so both types show identical title
            // and description.
            InfoScreenType.MOVEBOTH -> cmsHelper.getCmsValueAsString(
                PageManager.NativeSolTransferPageManager,
                "sol.transfer.turkcellphonechange.$property"
            )

            // For errors, the title comes from the CMS while the description is the message stored
            // in the holder. A missing message becomes an empty string rather than null.
            InfoScreenType.ERROR -> {
                if (property == title) cmsHelper.getSolKey("sol.transfer.fullscreen.error.title")
                else transferOperationsStateHolder.state.value.errorDescription ?: ""
            }

            InfoScreenType.RESULT -> {
                val key = if (property == description) "nosetup." else ""
                cmsHelper.getCmsValueAsString(
                    PageManager.NativeSolTransferPageManager,
                    "sol.transfer.result.$key$property"
                )
            }

            // The title is shared with RESULT, and only the description comes from the withsetup
            // keys.
            InfoScreenType.WITHSETUP -> {
                cmsHelper.getCmsValueAsString(
                    PageManager.NativeSolTransferPageManager,
                    if (property == title) "sol.transfer.result.title"
                    else "sol.transfer.result.withsetup.$property"
                )
            }

            InfoScreenType.UAGRESULT -> {
                if (property == title) cmsHelper.getCmsValueAsString(
                    PageManager.NativeSolPageManager,
                    "sol.uag.result.screen.title"
                )
                else {
                    // When the campaign has steps, the description is null because the stepper
                    // carries the information. The order-taken text appears only when there are no
                    // steps or no campaign.
                    val stepList = transferOperationsStateHolder.state.value.selectedCampaign?.stepList
                    if (stepList.isNullOrEmpty()) {
                        cmsHelper.getCmsValueAsString(
                            pm = PageManager.NativeSolPageManager,
                            key = "sol.uag.result.orderTaken.description",
                        )
                    } else null
                }
            }

            // SWITCH_PLAN texts depend on the infrastructure pair, so they are built separately.
            InfoScreenType.SWITCH_PLAN -> getSwitchPlanCmsValues(property)

            else -> null
        }
    }


    /**
     * Shows the error dialog and hides any open popup, so only one dialog is visible. It also
     * stops loading, so it can be called from the middle of a request. The default title is the
     * general error title from the CMS.
     */
    private fun setErrorState(
        errorMessage: String?,
        isInfoDialog: Boolean = false,
        errorTitle: String? = cmsHelper.getCmsValueAsString(
            pm = PageManager.NativeGeneralPageManager,
            key = "popup.generalerror.title"
        ),
    ) {
        _uiState.update { currentState ->
            currentState.copy(
                isLoading = false,
                showErrorDialog = true,
                errorMessage = errorMessage,
                errorTitle = errorTitle,
                showPopupDialog = false,
                isInfoDialog = isInfoDialog,
            )
        }

    }

    /**
     * For the title it returns a fixed CMS text. For the description, when both the current and
     * selected infrastructure types are exactly "FIBER" it uses the fiber-to-fiber text. Otherwise
     * it fills the template: {0} gets the title of the current infrastructure type, and {1} gets
     * the selected item's name. Either value becomes an empty string when missing.
     */
    private fun getSwitchPlanCmsValues(property: String): String {
        return if (property == title) cmsHelper.getCmsValueAsString(
            PageManager.NativeSolPageManager,
            "sol.uag.selectcampaign.informationscreen.title"
        )
        else {
            if (transferOperationsStateHolder.state.value.currentInfrastructureItem?.infrastructure?.type == "FIBER" &&
                transferOperationsStateHolder.state.value.selectedInfrastructureItem?.infrastructure?.type == "FIBER"
            ) {
                cmsHelper.getCmsValueAsString(
                    PageManager.NativeSolPageManager,
                    "sol.uag.selectcampaign.informationscreen.fibertofiber.text"
                )
            } else {
                cmsHelper.getCmsValueAsString(
                    PageManager.NativeSolPageManager,
                    "sol.uag.selectcampaign.informationscreen.text"
                ).replace(
                "{0}",
                transferOperationsStateHolder.state.value.currentInfrastructureItem?.infrastructure?.type?.let {
                    // Converts the type string to InfrastructureType by enum name before asking
                    // for its display title.
                    getInfrastructureTitle(InfrastructureType.valueOf(it))
                } ?: ""
                ).replace(
                    "{1}",
                    transferOperationsStateHolder.state.value.selectedInfrastructureItem?.name ?: ""
                )
            }
        }

    }

    /**
     * Converts a Compose Color to its packed ARGB Int and widens it to Long, the form StepDetail
     * takes for its colors.
     */
    private fun Color.toArgbLong(): Long = this.toArgb().toLong()
    /**
     * Sorts steps by their step field and numbers them by position after sorting. For example,
     * steps with step values 5, 2 and 9 are shown as 2→"1", 5→"2", 9→"3". Completed steps show a
     * check icon instead of a number. Title and description CMS keys are built from the step's own
     * values, and a null description stays null. A null list gives null.
     */
    private fun createStepDetails(responseStepList: List<StepList>?): ImmutableList<CampaignOrderStep>? {
        return responseStepList?.sortedBy { it.step }?.mapIndexed { index, step ->
            CampaignOrderStep(
                title = cmsHelper.getSolKey(key = "sol.uag.result.step.${step.title}.title"),
                status = step.status,
                description = if (step.description != null) cmsHelper.getSolKey(key = "sol.uag.result.step.${step.description}.description") else null,
                detail = StepDetail(
                    backgroundColor = when (step.status) {
                        // COMPLETED and NEXT share the highlighted background, and every other
                        // status gets the gray one.
                        StepListItemStatus.COMPLETED -> Color.C_FF3FB0E8.toArgbLong()
                        StepListItemStatus.NEXT -> Color.C_FF3FB0E8.toArgbLong()
                        else -> Color.C_FF99A6C0.toArgbLong()
                    },
                    nodeColor = when (step.status) {
                        // Node fill is highlighted for completed steps, white for the next step
                        // and black otherwise. The connection color is the same for all statuses.
                        StepListItemStatus.COMPLETED -> Color.C_FF3FB0E8.toArgbLong()
                        StepListItemStatus.NEXT -> Color.White.toArgbLong()
                        else -> Color.Black.toArgbLong()
                    },
                    connectionColor = Color.C_FF3FB0E8.toArgbLong(),
                    nodeType = if (step.status == StepListItemStatus.COMPLETED) NodeType.Icon(
                        com.sysabex.superonline.campaignchange.R.drawable.ic_check_square_24
                    ) else NodeType.Text("${index + 1}"),
                    nodeBorder = NodeBorder.Smooth(2)
                )
            )
            }?.toImmutableList()
    }
    
    /**
     * Bullet texts under the description. UAGRESULT shows one line for SuperBox and three
     * otherwise, where the third has {0} replaced by the bill shipping method or an empty string.
     * WITHSETUP shows two lines, and any other type gives null.
     */
    private fun getInfoDescriptionList(): ImmutableList<String>? {
        return when(transferOperationsStateHolder.state.value.infoScreenType) {
            InfoScreenType.UAGRESULT -> {
                if(transferOperationsStateHolder.state.value.isSuperBox) {
                    listOf(
                        cmsHelper.getCmsValueAsString(PageManager.NativeSolPageManager,
                            "sol.uag.result.information1.text")).toImmutableList()
                } else {
                    listOf(
                        cmsHelper.getCmsValueAsString(PageManager.NativeSolPageManager,
                            "sol.uag.result.information1.text"),
                        cmsHelper.getCmsValueAsString(PageManager.NativeSolPageManager,
                            "sol.uag.result.information2.text"),
                        cmsHelper.getCmsValueAsString(PageManager.NativeSolPageManager,
                            "sol.uag.result.information3.text")
                            .replace("{0}", transferOperationsStateHolder.state.value.billShippingMethod ?: "")
                    ).toImmutableList()
                }
            }
            InfoScreenType.WITHSETUP -> {
                listOf(cmsHelper.getCmsValueAsString(PageManager.NativeSolTransferPageManager,
                    "sol.transfer.result.withsetup.contact.information.text"),
                    cmsHelper.getCmsValueAsString(PageManager.NativeSolTransferPageManager,
                        "sol.transfer.result.withsetup.move.information.text")).toImmutableList()
            }
            else -> null
        }
    }

    /**
     * The primary button label, by screen type. For ERROR it depends on displayPayButton, matching
     * the primaryButtonDeeplink choice in initInfoScreen. Types without a branch give null.
     */
    private fun getSuccessScreenPrimaryButtonTitle(): String?{
        return when(transferOperationsStateHolder.state.value.infoScreenType) {
            InfoScreenType.MOVETURKCELL -> cmsHelper.getCmsValueAsString(PageManager.NativeSolTransferPageManager, "sol.transfer.ok.button")
            InfoScreenType.MOVETTKOM -> cmsHelper.getCmsValueAsString(PageManager.NativeSolTransferPageManager, "sol.transfer.continuetotransfer.button")
            InfoScreenType.MOVEBOTH -> cmsHelper.getCmsValueAsString(PageManager.NativeSolTransferPageManager, "sol.transfer.ok.button")
            InfoScreenType.ERROR -> {
                if (transferOperationsStateHolder.state.value.displayPayButton) cmsHelper.getCmsValueAsString(
                    PageManager.NativeSolPageManager, "sol.transfer.gotopayment.button"
                ) else cmsHelper.getCmsValueAsString(
                    PageManager.NativeSolPageManager, "sol.general.returntohomepage.label"
                )
            }

            InfoScreenType.RESULT -> cmsHelper.getCmsValueAsString(PageManager.NativeSolTransferPageManager, "sol.transfer.ok.button")
            InfoScreenType.WITHSETUP -> cmsHelper.getCmsValueAsString(PageManager.NativeSolTransferPageManager, "sol.transfer.ok.button")
            InfoScreenType.UAGRESULT -> cmsHelper.getCmsValueAsString(PageManager.NativeSolPageManager, "sol.uag.result.dashboard.button")
            InfoScreenType.SWITCH_PLAN ->  cmsHelper.getCmsValueAsString(PageManager.NativeSolPageManager,
                "sol.uag.selectcampaign.informationscreen.selectcampaign.button")
            else -> null
        }
    }

    /**
     * The secondary button label. For ERROR it appears only with the pay button. UAGRESULT hides
     * it for SuperBox, matching the shorter bullet list in that case.
     */
    private fun getSuccessScreenSecondaryButtonTitle(): String?{
        return when(transferOperationsStateHolder.state.value.infoScreenType) {
            InfoScreenType.ERROR -> {
                if (transferOperationsStateHolder.state.value.displayPayButton) cmsHelper.getCmsValueAsString(
                    PageManager.NativeSolPageManager, "sol.general.returntohomepage.label"
                ) else null
            }

            InfoScreenType.MOVETTKOM -> cmsHelper.getCmsValueAsString(
                PageManager.NativeSolTransferPageManager,
                "sol.transfer.phonenumbernottransferredyet.button"
            )
            InfoScreenType.UAGRESULT -> {
                if(transferOperationsStateHolder.state.value.isSuperBox)
                    null
                else cmsHelper.getCmsValueAsString(
                    PageManager.NativeSolPageManager,
                    "sol.uag.result.selectbillshippingmethod.button"
                )
            }
            InfoScreenType.SWITCH_PLAN ->  cmsHelper.getCmsValueAsString(PageManager.NativeSolPageManager,
                "sol.uag.selectcampaign.informationscreen.cancel.button")
            else -> null
        }

    }

    companion object {}

    /**
     * The whole screen's state as one immutable value, replaced through copy on each update. The
     * list fields default to empty lists, but initInfoScreen sets them to null for screen types
     * that have none.
     */
    data class TransferInfoScreenUiState(
        val isLoading: Boolean = false,
        val showErrorDialog: Boolean = false,
        val errorMessage: String? = null,
        val errorTitle: String? = null,
        val errorButtonText: String? = null,
        val showPopupDialog: Boolean = false,
        val isInfoDialog: Boolean = false,
        val popupMessage: String? = null,
        val popupTitle: String? = null,
        val popupButtonText: String? = null,
        val popupSecondaryButtonText: String? = null,
        val selectedOperationIndex: Int = 0,
        val nodeItems: List<StepperNodeItem> = listOf(),
        val infoTitle: String? = null,
        val infoDescription: String? = null,
        val infoButtonTitle: String? = null,
        val infoSecondaryButtonTitle: String? = null,
        val infoDescriptionList: ImmutableList<String>? = persistentListOf(),
        val infoScreenType: InfoScreenType? = null,
        @DrawableRes val topImageDrawableRes: Int = R.drawable.ic_banner_warning,
        val steps: ImmutableList<CampaignOrderStep>? = persistentListOf(),
        val secondaryButtonDeeplink: String? = null,
        val primaryButtonDeeplink: String? = null,
        val returnToDashboardDeeplink: String? = null,
    )
}
