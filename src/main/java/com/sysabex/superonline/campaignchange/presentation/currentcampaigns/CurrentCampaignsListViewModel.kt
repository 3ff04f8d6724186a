/*
 * Drives a screen that lists the user's current campaigns and routes onward once one is chosen. On
 * creation it reads orderType and contractDetailId from SavedStateHandle, collects a
 * session-and-contracts flow, and maps each CurrentCampaign into a display model whose labels come
 * from CMS keys. All screen data lives in one immutable CampaignListUiState inside a
 * MutableStateFlow, and every change is a copy inside update. Pressing continue collects a second
 * flow whose result picks a route in destination, which onNavigated then clears; errors from
 * either flow become a one-button dialog that dismissDialog removes.
 */
package com.sysabex.superonline.campaignchange.presentation.currentcampaigns

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvetro.data.network.ResponseState
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.superonline.campaignchange.data.network.response.CurrentCampaign
import com.sysabex.superonline.campaignchange.domain.extension.stayOnScreen
import com.sysabex.superonline.campaignchange.domain.model.CurrentCampaignItemUIModel
import com.sysabex.superonline.campaignchange.domain.usecase.GetCreateSessionAndGetContractsUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.GetSetContractAndGetCampaignsUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.GetSpeedLabelUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.SortByOrderListUseCase
import com.sysabex.superonline.campaignchange.presentation.SolCampaignChangeScreens
import com.sysabex.superonline.campaignchange.presentation.campaignevent.SelectedCampaignHolder
import com.sysabex.superonline.core.extension.getSolKey
import com.sysabex.superonline.core.model.OneButtonDialogInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CurrentCampaignsListViewModel @Inject constructor(
    private val cmsHelper: CmsHelper,
    private val savedStateHandle: SavedStateHandle,
    private val getCreateSessionAndGetContracts: GetCreateSessionAndGetContractsUseCase,
    private val getSetContractAndGetCampaigns: GetSetContractAndGetCampaignsUseCase,
    private val sortByOrderListUseCase: SortByOrderListUseCase,
    private val getSpeedLabelUseCase: GetSpeedLabelUseCase
) : ViewModel() {
    /**
     * Read from saved state on every access and empty when the key is absent, so init and
     * onContinueButtonClicked both see the same value.
     */
    val orderType: String
        get() = savedStateHandle.get<String>("orderType").orEmpty()
    /**
     * Only this view model writes the state; the screen observes it through the read-only uiState.
     */
    private val _uiState = MutableStateFlow(CampaignListUiState())
    internal val uiState: StateFlow<CampaignListUiState> = _uiState.asStateFlow()

    init {
        // Runs before the orderType check, so the description and button text are set even when
        // init goes straight to the error dialog.
        setCmsValues()
        // Falls back to an empty string when missing; only orderType is validated before the
        // request.
        val contractDetailId = savedStateHandle.get<String>("contractDetailId").orEmpty()
        // isBlank also treats a whitespace-only orderType as missing, and in that case no request
        // is made.
        if (orderType.isBlank()){
            setErrorState(errorMessage = cmsHelper.getCmsValueAsString(
                PageManager.NativeGeneralPageManager, "popup.generalerror.description"))
        } else {
            // The collection runs in viewModelScope, so it is cancelled when the view model is
            // cleared; emissions are handled one at a time in order.
            viewModelScope.launch {
                getCreateSessionAndGetContracts.invoke(
                    orderType = orderType,
                    contractDetailId = contractDetailId
                ).collect { state ->
                    when (state) {
                        is ResponseState.Loading -> {
                            // The flag follows whatever the Loading emission carries, so the same
                            // branch both shows and hides the spinner.
                            _uiState.update { it.copy(isLoading = state.loading) }
                        }

                        is ResponseState.Success -> {
                            // A null list and null entries are both dropped; a null list becomes
                            // an empty campaignsList with no selection, which keeps the button
                            // disabled.
                            onSuccess(state.data.currentCampaigns?.filterNotNull().orEmpty())
                        }

                        is ResponseState.Error -> {
                            // Init errors use the default title and isInfoDialog false.
                            setErrorState(errorMessage = state.errorMessage)
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces campaignsList wholesale and resets selectedCampaign, so any earlier selection is
     * overwritten each time it runs.
     */
    private fun onSuccess(campaignsList: List<CurrentCampaign>) {
        _uiState.update { state ->
            val campaigns = campaignsList.map { item ->
                CurrentCampaignItemUIModel(
                    campaign = item,
                    campaignTitle = item.campaignName ?: cmsHelper.getCmsValueAsString(
                        PageManager.NativeSolPageManager,
                        "campaignChange.defaultCampaignName.label"
                    ),
                    topLeftLabel = item.dataSpeed?.let {
                        // dataSpeed only decides whether a label exists; the call receives
                        // productType and both CMS labels by name, and the speed value itself is
                        // not passed.
                        getSpeedLabelUseCase(
                            productType = item.productType,
                            fiberLabel = cmsHelper.getSolKey(
                                "campaignChange.currentCampaign.fiber.speed.label"
                            ),
                            nonFiberLabel = cmsHelper.getSolKey(
                                "campaignChange.currentCampaign.nonfiber.speed.label"
                            )
                        )
                    },
                    topCenterTitle = item.dataUpload?.let { dataUpload ->
                        getSpeedLabelUseCase(
                            item.productType,
                            dataUpload,
                            null
                        )
                    },
                    topCenterLabel = cmsHelper.getSolKey(
                        "campaignChange.dataUpload.label"
                    ),
                    topRightTitle = item.dataQuota?.toIntOrNull()?.let { quota ->
                        cmsHelper.getSolKey(
                            "campaignChange.dataQuota.unit.label"
                        ).replace("{0}", quota.toString())
                    },
                    topRightLabel = if (item.dataQuota?.toIntOrNull() != null) {
                        // dataQuota must parse as an Int: "50" gives the unit text with {0}
                        // replaced by 50 and this quota label, while null or "abc" gives a null
                        // title and the unlimited label below.
                        cmsHelper.getSolKey(
                            "campaignChange.dataQuota.label"
                        )
                    } else {
                        cmsHelper.getSolKey(
                            "campaignChange.unlimited.label"
                        )
                    },
                    description = getBenefitsText(item.benefitList),
                    mainPriceLabel = item.priceDetails?.mainPrice?.let {
                        // Only the presence of mainPrice matters here; the price value is not
                        // read.
                        cmsHelper.getSolKey(
                            "campaignChange.monthlyPrice.label"
                        )
                    },
                    dateTitleText = cmsHelper.getSolKey(
                        "campaignChange.dateRange.label"
                    ),
                    timeSpanText = item.campaignTimeSpan ?: cmsHelper.getSolKey(
                        "campaignChange.noncommitted.label"
                    ),
                    addressLabel = item.address?.let {
                        // Like the price label, the address only gates whether this label is set.
                        cmsHelper.getSolKey(
                            "campaignChange.address.label"
                        )
                    }

                )
            }
            // singleOrNull preselects the campaign only for a list of exactly one; zero or two or
            // more leave the selection null.
            state.copy(
                campaignsList = campaigns,
                // Preselected only when there is exactly one campaign
                selectedCampaign = campaigns.singleOrNull(),
            )
        }
    }

    /**
     * Each benefit code is put into a CMS key, so ["a","b"] yields the values of
     * campaignChange.benefit.a.label and campaignChange.benefit.b.label joined by ", "; a null
     * list gives null and an empty list gives an empty string.
     */
    private fun getBenefitsText(benefitList: List<String>?): String? {
        return benefitList?.joinToString(", ") { benefit ->
            cmsHelper.getSolKey(
                "campaignChange.benefit.$benefit.label"
            )
        }
    }

    /**
     * Clears only the dialog; isInfoDialog and errorResponseMessage keep their last values.
     */
    internal fun dismissDialog() {
        _uiState.update { it.copy(oneButtonErrorDialog = null) }
    }

    /**
     * Each call launches a new collection; on success parentContractDetailId is stored in the
     * state together with the chosen destination.
     */
    fun onContinueButtonClicked(parentContractDetailId: String) {
        viewModelScope.launch {
            getSetContractAndGetCampaigns.invoke(
                orderType = orderType,
                parentContractDetailId = parentContractDetailId
            ).collect { state ->
                when (state) {
                    is ResponseState.Loading -> {
                        _uiState.update { it.copy(isLoading = state.loading) }
                    }

                    is ResponseState.Success -> {
                        // The card categories go to the sort use case with the CMS order split on
                        // commas (no trimming), and singleOrNull keeps a group only when exactly
                        // one comes back, otherwise null.
                        val selectedMainGroup = sortByOrderListUseCase(
                            state.data?.cardList?.mapNotNull { it?.campaignCategory }.orEmpty(),
                            cmsHelper.getSolKey(
                                "campaignChange.campaignGroupChoice.order"
                            ).split(",")
                        ).singleOrNull()
                        // Writes to the shared holder before the state update; when no campaign is
                        // held, nothing is recorded.
                        SelectedCampaignHolder.selectedCampaign?.apply {
                            previousCampaignType = state.data?.cardList?.firstOrNull()?.productType
                        }
                        _uiState.update {
                            it.copy(
                                destination = when {
                                    state.data?.rulexInfo != null -> {
                                        SolCampaignChangeScreens.RulexScreen.route
                                    }

                                    selectedMainGroup == null -> {
                                        SolCampaignChangeScreens.CampaignMainGroupSelectionScreen.route
                                    }

                                    else -> {
                                        // The {selectedMainGroup} placeholder in the route
                                        // template is filled with the chosen group, so a group "X"
                                        // produces the route with X in its place.
                                        SolCampaignChangeScreens.CampaignSuggestionScreen.route.replace(
                                            "{selectedMainGroup}", selectedMainGroup
                                        )
                                    }
                                },
                                selectedMainGroup = selectedMainGroup,
                                parentContractDetailId = parentContractDetailId
                            )
                        }

                    }

                    is ResponseState.Error -> {
                        // The raw message is kept apart from the dialog, so it stays after
                        // dismissDialog.
                        _uiState.update {
                            it.copy(
                                errorResponseMessage = state.errorMessage
                            )
                        }
                        // The error code decides through stayOnScreen whether the dialog is shown
                        // as an info dialog.
                        setErrorState(
                            isInfoDialog = cmsHelper.stayOnScreen(state.errorCode),
                            errorMessage = state.errorMessage
                        )
                    }
                }
            }
        }
    }

    /**
     * Fills the static texts once at start from the Sol CMS page.
     */
    private fun setCmsValues() {
        _uiState.update {
            it.copy(
                topDescription = cmsHelper.getCmsValueAsString(
                    PageManager.NativeSolPageManager,
                    "campaignChange.currentCampaigns.description"
                ),
                buttonText = cmsHelper.getCmsValueAsString(
                    PageManager.NativeSolPageManager,
                    "campaignChange.currentCampaign.continue.button"
                )
            )
        }
    }

    /**
     * The default title is looked up on each call; isLoading is forced false so the spinner hides
     * even if no closing Loading emission arrives.
     */
    private fun setErrorState(
        isInfoDialog: Boolean = false,
        errorMessage: String,
        errorTitle: String = cmsHelper.getCmsValueAsString(
            PageManager.NativeGeneralPageManager,
            "popup.generalerror.title"
        )
    ) {
        _uiState.update {
            it.copy(
                isLoading = false,
                oneButtonErrorDialog = OneButtonDialogInfo(
                    title = errorTitle,
                    message = errorMessage,
                    buttonText = cmsHelper.getCmsValueAsString(
                        PageManager.NativeGeneralPageManager,
                        "popup.generalerror.button.text"
                    )
                ),
                isInfoDialog = isInfoDialog
            )
        }
    }

    /**
     * The screen calls this after acting on destination, so the same route is not used again on
     * the next state emission.
     */
    fun onNavigated() {
        _uiState.update {
            it.copy(
                destination = null,
                selectedMainGroup = null
            )
        }
    }

    /**
     * A non-null selection is what turns isButtonEnabled on.
     */
    internal fun onSelectedCampaignChanged(selectedCampaign: CurrentCampaignItemUIModel) {
        _uiState.update { it.copy(selectedCampaign = selectedCampaign) }
    }

    data class CampaignListUiState(
        val isLoading: Boolean = false,
        val errorResponseMessage: String = "",
        val oneButtonErrorDialog: OneButtonDialogInfo? = null,
        val isInfoDialog: Boolean = false,
        val topBarTitle: String? = null,
        val campaignsList: List<CurrentCampaignItemUIModel>? = null,
        val selectedCampaign: CurrentCampaignItemUIModel? = null,
        val topDescription: String? = null,
        val buttonText: String? = null,
        val destination: String? = null,
        val selectedMainGroup: String? = null,
        val parentContractDetailId: String? = null
    ) {
        /**
         * Computed from selectedCampaign instead of stored, so every copy keeps it in step with
         * the selection.
         */
        val isButtonEnabled: Boolean
            get() = selectedCampaign != null
    }

    companion object
}
