/*
 * Builds the state for a campaign detail screen: it loads CMS labels and then looks up the
 * campaign whose cardId matches the saved "keyCardId" among the campaigns held by
 * TransferOperationsStateHolder. It turns that campaign into rows of detail tiles, a payment plan
 * and a special-card dialog. On completion it calls GetSetCardUseCase and turns the result into a
 * loading flag, an error dialog or a destination route. All screen state lives in one
 * MutableStateFlow, and nearly every update uses ?.copy on campaignDetailUiState, so those updates
 * only take effect once setCmsValues has built that object. The screen reads uiState, calls
 * onNavigated after following a destination, and calls the dismiss methods to clear dialogs.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.campaigndetail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.superonline.transfer.domain.extension.stayOnScreen
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.SolTransferScreens
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.OperationsScreenType
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.TransferOperationsStateHolder
import com.ralvetro.core.extension.fromJsonOrNull
import com.ralvetro.core.extension.orZero
import com.ralvetro.data.network.ResponseState
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.pagemanager.network.getBoolProperty
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.repository.PageManagerRepository
import com.sysabex.superonline.campaignchange.R
import com.sysabex.superonline.campaignchange.domain.model.CampaignCategoryModel
import com.sysabex.superonline.campaignchange.domain.model.CampaignModel
import com.sysabex.superonline.campaignchange.domain.usecase.GetCampaignPaymentPlanUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.GetSetCardUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.GetSpeedLabelUseCase
import com.sysabex.superonline.campaignchange.presentation.detail.CampaignDetail
import com.sysabex.superonline.campaignchange.presentation.detail.CampaignDetailUiState
import com.sysabex.superonline.core.extension.getSolKey
import com.sysabex.superonline.core.model.OneButtonDialogInfo
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt injects every dependency, and the SavedStateHandle supplies the "keyCardId" navigation
 * argument.
 */
@HiltViewModel
class CampaignDetailViewModel @Inject constructor(
    private val cmsHelper: CmsHelper,
    private val pageManagerRepository: PageManagerRepository,
    private val savedStateHandle: SavedStateHandle,
    private val operationsStateHolder: TransferOperationsStateHolder,
    private val getSpeedLabel: GetSpeedLabelUseCase,
    private val getSetCard: GetSetCardUseCase,
    private val getCampaignPaymentPlan: GetCampaignPaymentPlanUseCase,
) : ViewModel() {

    /**
     * The only writable copy of the screen state; the UI gets the read-only uiState view.
     */
    private val _uiState = MutableStateFlow(SolTransferCampaignDetailUiState())
    internal val uiState: StateFlow<SolTransferCampaignDetailUiState> = _uiState.asStateFlow()

    /**
     * Read again from saved state on each access; a missing key falls back to the empty string,
     * which is then used both for the campaign lookup and for the getSetCard call.
     */
    private val selectedCardId: String
        get() = savedStateHandle["keyCardId"] ?: ""

    init {
        // setCmsValues suspends until the page manager is fetched, so the campaign lookup runs
        // only after CampaignDetailUiState exists, and onSuccess and setErrorState have an object
        // to copy into.
        viewModelScope.launch {
            setCmsValues()

            // campaignList maps to lists of campaigns; after flattening, the first campaign with a
            // matching cardId wins, so duplicates resolve by the map's iteration order.
            val selectedCampaign = operationsStateHolder.state.value.campaignList
                .values.flatten()
                .firstOrNull { it.cardId == selectedCardId }

            if (selectedCampaign != null) {
                onSuccess(selectedCampaign)
            } else {
                // With no matching campaign, an info dialog with CMS error text is shown instead
                // of campaign details.
                setErrorState(
                    isInfoDialog = true,
                    errorMessage = cmsHelper.getSolKey("campaignChange.campaignDetail.error.message"),
                    errorTitle = cmsHelper.getSolKey("campaignChange.campaignDetail.error.title"),
                )
            }
        }
    }

    private suspend fun setCmsValues() {
        // The state holder is told that the CAMPAIGN step is selected before its stepperNodeItems
        // are copied below.
        operationsStateHolder.setSelectedNode(selectedNode = OperationsScreenType.CAMPAIGN)
        val pageManager = PageManager.NativeSolPageManager.getPageManager()
        // If the repository returns null, the state is not updated at all, and any later ?.copy on
        // campaignDetailUiState applies only if that field was already non-null.
        pageManagerRepository.getPageManager(pageManager)?.let { response ->
            _uiState.update { state ->
                state.copy(
                    stepperNodeItems = operationsStateHolder.state.value.stepperNodeItems,
                    campaignDetailUiState = CampaignDetailUiState(
                        membersExclusiveTitle = response.getLabel(
                            key = "campaignChange.campaignDetail.forSysabexUsers.title"
                        ),
                        readMoreButtonText = response.getLabel(
                            key = "campaignChange.campaignDetail.more.button"
                        ),
                        moreDetailAboutCampaignButtonText = response.getLabel(
                            key = "campaignChange.campaignDetail.moreDetail.button"
                        ),
                        completeProcessButtonText = response.getLabel(
                            key = "campaignChange.campaignDetail.complete.button"
                        ),
                        campaignCategoryCardModel = response.getLabel(key = "superbox.5G.campaign.category.cardtext")
                            .fromJsonOrNull(CampaignCategoryModel::class.java),
                        isOpenCampaignDetailCard = response.getBoolProperty(
                            key = "superbox.5g.packages.detail.open.card"
                        )
                    )
                )
            }
        }
    }

    /**
     * Copies the campaign into the detail state. When productTypeDesc is exactly "Superbox" it
     * uses the superbox tile layout; otherwise it uses the standard one. matchedCategoryContent
     * depends on the category card parsed in setCmsValues and is null if that parse produced
     * nothing. offerId, selectedCardId and campaignName go on the top-level state, and offerId is
     * later used to build the non-superbox route.
     */
    private fun onSuccess(selectedCampaign: CampaignModel) {
        _uiState.update { state ->
            state.copy(
                campaignDetailUiState = state.campaignDetailUiState?.copy(
                    selectedCampaign = selectedCampaign,
                    specialCardDialog = OneButtonDialogInfo(
                        buttonText = cmsHelper.getSolKey(key = "campaignChange.okay.button"),
                        message = selectedCampaign.specialCardContent,
                        title = cmsHelper.getSolKey(key = "campaignChange.campaignDetail.forSysabexUsers.title"),
                    ),
                    productId = selectedCampaign.productId,
                    campaignId = selectedCampaign.campaignId,
                    okdCampaign = selectedCampaign.okdCampaign,
                    hasIpTv = selectedCampaign.hasIpTv,
                    matchedCategoryContent = state.campaignDetailUiState?.campaignCategoryCardModel?.getContentByCategory(
                        campaignCategory = selectedCampaign.campaignCategory
                    ),
                    campaignDetailsList = if (selectedCampaign.productTypeDesc == "Superbox")
                        createCampaignDetailListForSuperBox(selectedCampaign)
                    else
                        createCampaignDetailList(selectedCampaign),
                    campaignBenefitsList = selectedCampaign.benefitList.toImmutableList(),
                    specialCardContent = selectedCampaign.specialCardContent,
                    campaignPriceDetails = getCampaignPaymentPlan(
                        priceDetails = selectedCampaign.priceDetails,
                        useTotalAmountLabel = true
                    )
                ),
                offerId = selectedCampaign.offerId,
                selectedCardId = selectedCardId,
                campaignName = selectedCampaign.campaignName,
            )
        }
        // Shares the chosen campaign with the operations state holder after the screen state is
        // set.
        operationsStateHolder.updateState(selectedCampaign = selectedCampaign)
    }

    /**
     * Without additional superbox quota, the tiles are speed, upload, quota and commitment; with
     * it, they are speed, commitment, superbox quota and the additional quota. For example, with
     * no additional quota and upload null, [speed, null] and [quota, commitment] become rows
     * [speed] and [quota, commitment].
     */
    private fun createCampaignDetailListForSuperBox(selectedCampaign: CampaignModel): ImmutableList<ImmutableList<CampaignDetail>> {
        val detailsList: List<CampaignDetail?> = if (
            selectedCampaign.superboxAdditionalDataQuota.isNullOrEmpty()
        ) {
            listOf(
                getSpeedDetailProperty(selectedCampaign = selectedCampaign),
                getUploadCampaignProperty(selectedCampaign = selectedCampaign),
                getQuotaCampaignProperty(selectedCampaign = selectedCampaign),
                getCommitmentPeriodCampaignProperty(selectedCampaign = selectedCampaign),
            )
        } else {
            listOf(
                getSpeedDetailProperty(selectedCampaign = selectedCampaign),
                getCommitmentPeriodCampaignProperty(selectedCampaign = selectedCampaign),
                getSuperBoxQuotaCampaignProperty(selectedCampaign = selectedCampaign),
                getSuperBoxAdditionalProperty(selectedCampaign = selectedCampaign),
            )
        }
        // Two details per row; rows left empty are dropped
        return detailsList.chunked(2).map { group ->
            group.filterNotNull().toImmutableList()
        }.filter { it.isNotEmpty() }.toImmutableList()
    }

    /**
     * Same chunking as the superbox variant. Because the commitment tile is never null, at least
     * one row always remains. For example, if download and upload are both null, the first row is
     * empty and dropped, leaving [quota, commitment].
     */
    private fun createCampaignDetailList(selectedCampaign: CampaignModel): ImmutableList<ImmutableList<CampaignDetail>> {
        val detailsList = listOf(
            getDownloadCampaignProperty(selectedCampaign),
            getUploadCampaignProperty(selectedCampaign),
            getQuotaCampaignProperty(selectedCampaign),
            getCommitmentPeriodCampaignProperty(selectedCampaign),
        )

        return detailsList.chunked(2).map { group ->
            group.filterNotNull().toImmutableList()
        }.filter { it.isNotEmpty() }.toImmutableList()
    }

    /**
     * Returns null when the download speed is null or empty. The unit comes from
     * GetSpeedLabelUseCase, which is given a fiber label and a non-fiber label. The non-fiber
     * label is the superbox one when productType appears in the comma-separated, trimmed
     * group-code list from CMS.
     */
    private fun getDownloadCampaignProperty(
        selectedCampaign: CampaignModel
    ): CampaignDetail? {
        val listOfSuperBoxGroupCodes = cmsHelper.getSolKey(
            "sol.cms.card.list.superbox.group.codes",
        ).split(",").map { it.trim() }
        return if (!selectedCampaign.speedDetails?.download.isNullOrEmpty()) {
            CampaignDetail(
                icon = R.drawable.ic_internet_speed_3,
                mainText = selectedCampaign.speedDetails?.download,
                ascendedText = getSpeedLabel(
                    productType = selectedCampaign.productType,
                    fiberLabel = cmsHelper.getSolKey(
                        "campaignChange.speed.unit.label",
                    ),
                    nonFiberLabel = if (listOfSuperBoxGroupCodes.contains(selectedCampaign.productType))
                        cmsHelper.getSolKey("campaignChange.campaignDetail.superbox.speed.unit.label")
                    else cmsHelper.getSolKey("campaignChange.campaignDetail.nonfiber.speed.unit.label")
                ),
                bottomText = cmsHelper.getSolKey("campaignChange.downloadSpeed.label"),
            )
        } else null
    }

    /**
     * The tile appears only when upload is non-null (an empty string still counts) and productType
     * is one of the CMS comma-separated entries, which are compared as split, without trimming.
     */
    private fun getUploadCampaignProperty(
        selectedCampaign: CampaignModel
    ): CampaignDetail? {
        val upLoadProductTypes = cmsHelper.getSolKey(
            "config.campaignChange.upload.fiber.label"
        ).split(",")
        return if (
            selectedCampaign.speedDetails?.upload != null &&
            upLoadProductTypes.contains(selectedCampaign.productType)
        ) {
            CampaignDetail(
                icon = R.drawable.icons_actions_upload,
                mainText = selectedCampaign.speedDetails?.upload,
                ascendedText = cmsHelper.getSolKey("campaignChange.speed.unit.label"),
                bottomText = cmsHelper.getSolKey("campaignChange.uploadSpeed.label")
            )
        } else null
    }

    /**
     * A null or empty dataQuota yields no tile. A numeric quota gets the limited icon, a unit and
     * the quota caption. Any non-numeric text gets the limitless icon and the CMS unlimited label,
     * with no unit or caption.
     */
    private fun getQuotaCampaignProperty(
        selectedCampaign: CampaignModel
    ): CampaignDetail? {
        val isQuotaUnlimited = selectedCampaign.dataQuota.isNullOrEmpty()
        val isQuotaFiniteValue = selectedCampaign.dataQuota?.toIntOrNull() != null
        val dataQuota = selectedCampaign.dataQuota?.toIntOrNull().orZero()
        val listOfSuperBoxGroupCodes = cmsHelper.getSolKey(
            "sol.cms.card.list.superbox.group.codes",
        ).split(",").map { it.trim() }

        return if (isQuotaUnlimited.not()) {
            CampaignDetail(
                icon = if (isQuotaFiniteValue)
                    R.drawable.ic_internet_limited else R.drawable.icon_internet_limitless,
                // Whole multiples of 1024 for superbox group products are shown in TB
                mainText = if (isQuotaFiniteValue) {
                    // Example: "2048" for a product in the superbox group codes shows "2" with the
                    // TB label; "2000", or "2048" for another product, shows the number as is with
                    // the quota unit upper-cased.
                    if (dataQuota % 1024 == 0 && listOfSuperBoxGroupCodes.contains(selectedCampaign.productType))
                        (dataQuota / 1024).toString()
                    else
                        dataQuota.toString()
                } else cmsHelper.getSolKey(
                    "campaignChange.unlimited.label"
                ),
                ascendedText = if (isQuotaFiniteValue) {
                    // Must use the same condition as mainText, so that the number and its unit
                    // agree.
                    if (dataQuota % 1024 == 0 && listOfSuperBoxGroupCodes.contains(selectedCampaign.productType))
                        cmsHelper.getSolKey("campaignChange.summary.screen.unit.TB.label")
                    else
                        cmsHelper.getSolKey("campaignChange.quota.unit.label").uppercase()
                } else null,
                bottomText = if (isQuotaFiniteValue)
                    cmsHelper.getSolKey("campaignChange.campaignDetail.quota.label")
                else null
            )
        } else null
    }

    /**
     * Always returns a tile. An empty or null commitment period shows the non-committed label in
     * small form, with no month unit or caption.
     */
    private fun getCommitmentPeriodCampaignProperty(
        selectedCampaign: CampaignModel
    ): CampaignDetail {
        val isCommitmentPeriodNotSpecified = selectedCampaign.commitmentPeriod.isNullOrEmpty()
        return CampaignDetail(
            icon = R.drawable.icons_time_default,
            mainText = if (isCommitmentPeriodNotSpecified)
                cmsHelper.getSolKey("campaignChange.noncommitted.label")
            else selectedCampaign.commitmentPeriod,
            ascendedText = if (isCommitmentPeriodNotSpecified.not())
                cmsHelper.getSolKey("campaignChange.month.unit.label")
            else null,
            bottomText = if (isCommitmentPeriodNotSpecified.not())
                cmsHelper.getSolKey("campaignChange.campaignDetail.commitment.label")
            else null,
            showSmall = isCommitmentPeriodNotSpecified
        )
    }

    /**
     * Unlike getDownloadCampaignProperty, the unit and caption come from the campaign's own speed
     * details rather than from CMS keys.
     */
    private fun getSpeedDetailProperty(
        selectedCampaign: CampaignModel
    ): CampaignDetail? {
        return if (!selectedCampaign.speedDetails?.download.isNullOrEmpty()) {
            CampaignDetail(
                icon = R.drawable.ic_internet_speed_3,
                mainText = selectedCampaign.speedDetails?.download,
                ascendedText = selectedCampaign.speedDetails?.dataSpeedType,
                bottomText = selectedCampaign.speedDetails?.dataSpeedLabel,
            )
        } else null
    }

    /**
     * Follows getQuotaCampaignProperty but reads superboxDataQuota. The unit comes from
     * superboxDataQuotaType, and a non-numeric quota gets an empty-string unit rather than null.
     * Example: "3072" for a group-code product shows "3".
     */
    private fun getSuperBoxQuotaCampaignProperty(
        selectedCampaign: CampaignModel
    ): CampaignDetail? {
        val isQuotaUnlimited = selectedCampaign.superboxDataQuota.isNullOrEmpty()
        val isQuotaFiniteValue = selectedCampaign.superboxDataQuota?.toIntOrNull() != null
        val dataQuota = selectedCampaign.superboxDataQuota?.toIntOrNull().orZero()
        val listOfSuperBoxGroupCodes = cmsHelper.getSolKey(
            "sol.cms.card.list.superbox.group.codes",
        ).split(",").map { it.trim() }
        return if (isQuotaUnlimited.not()) {
            CampaignDetail(
                icon = if (isQuotaFiniteValue)
                    R.drawable.ic_internet_limited else R.drawable.icon_internet_limitless,
                mainText = if (isQuotaFiniteValue) {
                    // Divides by 1024 only for whole multiples in superbox group products, but the
                    // unit still comes from superboxDataQuotaType, not from the TB label.
                    if (dataQuota % 1024 == 0 && listOfSuperBoxGroupCodes.contains(selectedCampaign.productType))
                        (dataQuota / 1024).toString()
                    else
                        dataQuota.toString()
                } else cmsHelper.getSolKey(
                    "campaignChange.unlimited.label"
                ),
                ascendedText = if (isQuotaFiniteValue)
                    selectedCampaign.superboxDataQuotaType
                else "",
                bottomText = if (isQuotaFiniteValue)
                    cmsHelper.getSolKey("campaignChange.campaignDetail.quota.label")
                else null
            )
        } else null
    }

    /**
     * Present only when an additional quota is set, with all three texts taken straight from the
     * campaign.
     */
    private fun getSuperBoxAdditionalProperty(
        selectedCampaign: CampaignModel
    ): CampaignDetail? {
        return if (selectedCampaign.superboxAdditionalDataQuota.isNullOrEmpty().not()) {
            CampaignDetail(
                icon = R.drawable.ic_internet_limited,
                mainText = selectedCampaign.superboxAdditionalDataQuota,
                ascendedText = selectedCampaign.superboxAdditionalDataQuotaType,
                bottomText = selectedCampaign.superboxAdditionalDataQuotaName,
            )
        } else null
    }

    /**
     * Has the same effect as dismissOneButtonDialog: it clears oneButtonErrorDialog and leaves
     * everything else unchanged.
     */
    internal fun dismissDialog() {
        _uiState.update { state ->
            state.copy(
                campaignDetailUiState = state.campaignDetailUiState?.copy(
                    oneButtonErrorDialog = null,
                )
            )
        }
    }

    /**
     * Also ends loading, so a failed request does not leave a spinner. The button text always
     * comes from the general page manager, while the caller supplies the title and message.
     * Nothing changes if campaignDetailUiState is null.
     */
    private fun setErrorState(
        isInfoDialog: Boolean,
        errorMessage: String?,
        errorTitle: String?,
    ) {
        _uiState.update { state ->
            state.copy(
                campaignDetailUiState = state.campaignDetailUiState?.copy(
                    isLoading = false,
                    isInfoDialog = isInfoDialog,
                    oneButtonErrorDialog = OneButtonDialogInfo(
                        buttonText = cmsHelper.getCmsValueAsString(
                            pm = PageManager.NativeGeneralPageManager,
                            key = "popup.generalerror.button.text"
                        ),
                        message = errorMessage,
                        title = errorTitle,
                    ),
                )
            )
        }
    }

    fun dismissOneButtonDialog() {
        _uiState.update { state ->
            state.copy(
                campaignDetailUiState = state.campaignDetailUiState?.copy(
                    oneButtonErrorDialog = null,
                )
            )
        }
    }

    /**
     * Flips the special-card dialog flag; when campaignDetailUiState is null the ?.copy leaves the
     * state untouched.
     */
    internal fun changeSpecialCardDialogVisibility() {
        _uiState.update { state ->
            state.copy(
                campaignDetailUiState = state.campaignDetailUiState?.copy(
                    showSpecialCardDialog = state.campaignDetailUiState?.showSpecialCardDialog?.not()
                        ?: false
                )
            )
        }
    }

    /**
     * The card id, campaign id, product id, OKD flag and IPTV flag are read from the state at tap
     * time and sent to GetSetCardUseCase. Loading, success and error emissions from the returned
     * flow are each mapped onto the state.
     */
    fun onCompleteProcessButtonClicked() {
        // A tap before onSuccess has filled the campaign id is ignored.
        val campaignId = _uiState.value.campaignDetailUiState?.campaignId ?: return
        // Each tap starts its own collection in viewModelScope, which lasts as long as the view
        // model.
        viewModelScope.launch {
            getSetCard(
                cardId = selectedCardId,
                campaignId = campaignId,
                dataOfferId = _uiState.value.campaignDetailUiState?.productId,
                okdCampaign = _uiState.value.campaignDetailUiState?.okdCampaign,
                tvCampaign = _uiState.value.campaignDetailUiState?.hasIpTv
            ).collect { responseState ->
                when (responseState) {
                    is ResponseState.Loading -> {
                        // Mirrors the loading flag carried by each Loading emission, so the
                        // emitted value sets isLoading whether it is true or false.
                        _uiState.update { state ->
                            state.copy(
                                campaignDetailUiState = state.campaignDetailUiState?.copy(
                                    isLoading = responseState.loading
                                )
                            )
                        }
                    }

                    is ResponseState.Success -> {
                        // Superbox flows go to the operations summary route with {keyCardId}
                        // filled in. Other flows go to the safe internet profiles route with
                        // {offerId} filled in, using an empty string when offerId is null.
                        _uiState.update { state ->
                            state.copy(
                                campaignDetailUiState = state.campaignDetailUiState?.copy(
                                    destination = if (operationsStateHolder.state.value.isSuperBox)
                                        SolTransferScreens.SolTransferOperationsSummaryScreen.route.replace(
                                            "{keyCardId}",
                                            selectedCardId
                                        )
                                    else
                                        SolTransferScreens.SolTransferSafeInternetProfilesScreen.route.replace(
                                            "{offerId}",
                                            _uiState.value.offerId ?: "",
                                        )
                                )
                            )
                        }
                    }

                    is ResponseState.Error -> {
                        // Whether the error dialog counts as an info dialog depends on
                        // cmsHelper.stayOnScreen for the error code. The title is the general CMS
                        // error title and the message is the server's text.
                        setErrorState(
                            isInfoDialog = cmsHelper.stayOnScreen(
                                errorCode = responseState.errorCode
                            ),
                            errorMessage = responseState.errorMessage,
                            errorTitle = cmsHelper.getCmsValueAsString(
                                pm = PageManager.NativeGeneralPageManager,
                                key = "popup.generalerror.title"
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Resets destination to null after the screen has navigated; a later Success emission sets it
     * again.
     */
    fun onNavigated() {
        _uiState.update { state ->
            state.copy(
                campaignDetailUiState = state.campaignDetailUiState?.copy(
                    destination = null
                )
            )
        }
    }

    companion object
}
