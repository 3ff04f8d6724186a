/*
 * Shows the details of one campaign, chosen by a card id read from saved navigation state, and
 * drives the steps that complete the campaign change. On creation it fills CMS texts into a single
 * StateFlow of UI state, then collects the selected campaign and maps it into display rows,
 * benefits, price details and flags. Completing the process calls the set-card use case, then
 * picks one of three paths. It can go straight to the summary, or validate phone numbers, or
 * validate them and then store the TV number on the order line. Navigation is exposed as a
 * destination field that the screen must clear through onNavigated after acting on it.
 */
package com.sysabex.superonline.campaignchange.presentation.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvetro.data.network.ResponseState
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.superonline.campaignchange.domain.extension.moveTvGsm
import com.sysabex.superonline.campaignchange.domain.extension.stayOnScreen
import com.sysabex.superonline.campaignchange.domain.model.CampaignModel
import com.sysabex.superonline.campaignchange.domain.usecase.GetCampaignPaymentPlanUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.GetDetailDestinationUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.GetSelectedCampaignUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.GetSetCardUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.GetSpeedLabelUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.GetValidPhoneNumberUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.SetOrderLinePropertyUseCase
import com.sysabex.superonline.campaignchange.presentation.SolCampaignChangeScreens
import com.sysabex.superonline.core.extension.createDefaultDialog
import com.sysabex.superonline.core.extension.getSolKey
import com.sysabex.superonline.core.model.OneButtonDialogInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Every use case result is written into _uiState with update, so concurrent collectors each change
 * only the fields they copy.
 */
@HiltViewModel
internal class CampaignDetailViewModel @Inject constructor(
    private val cmsHelper: CmsHelper,
    private val savedStateHandle: SavedStateHandle,
    private val getSelectedCampaign: GetSelectedCampaignUseCase,
    private val getSpeedLabel: GetSpeedLabelUseCase,
    private val getSetCard: GetSetCardUseCase,
    private val getCampaignPaymentPlan: GetCampaignPaymentPlanUseCase,
    private val getDetailDestination: GetDetailDestinationUseCase,
    private val getValidPhoneNumber: GetValidPhoneNumberUseCase,
    private val setOrderLineProperty: SetOrderLinePropertyUseCase
): ViewModel() {

    /**
     * The only mutable state. Routes, dialogs, loading flags and campaign data all live here, and
     * the screen reads them through uiState.
     */
    private val _uiState = MutableStateFlow(CampaignDetailUiState())
    internal val uiState = _uiState.asStateFlow()

    /**
     * CMS texts are written before the campaign flow is collected, so labels exist even if no
     * campaign is ever emitted. The collection lasts as long as viewModelScope, so each later
     * emission overwrites the campaign fields. A null emission is ignored and keeps the previous
     * campaign.
     */
    init {
        setCmsValues()
        viewModelScope.launch {
            getSelectedCampaign.invoke(getSelectedCardId()).collect{ selectedCampaignModel ->
                selectedCampaignModel?.let { onSuccess(selectedCampaign = it) }
            }
        }
    }

    /**
     * If the key is missing, the empty string is passed to every use case and substituted into
     * every route.
     */
    private fun getSelectedCardId() : String {
        return savedStateHandle.get<String>(CAMPAIGN_CHANGE_CARD_ID_KEY) ?: ""
    }

    /**
     * getSolKey is called inside with(cmsHelper), so each title is resolved once at init and never
     * refreshed.
     */
    private fun setCmsValues() = with(cmsHelper) {
        _uiState.update {
            it.copy(
                membersExclusiveTitle = getSolKey("campaignChange.campaignDetail.forSysabexUsers.title"),
                readMoreButtonText = getSolKey("campaignChange.campaignDetail.more.button"),
                moreDetailAboutCampaignButtonText = getSolKey("campaignChange.campaignDetail.moreDetail.button"),
                completeProcessButtonText = getSolKey("campaignChange.campaignDetail.complete.button")
            )
        }
    }

    /**
     * Runs for every non-null campaign emission. The special card dialog is built here even when
     * specialCardContent is null; its visibility is a separate flag toggled by
     * changeSpecialCardDialogVisibility.
     */
    private fun onSuccess(selectedCampaign: CampaignModel) {
        _uiState.update {
            it.copy(
                selectedCampaign = selectedCampaign,
                okdCampaign = selectedCampaign.okdCampaign,
                specialCardDialog = OneButtonDialogInfo(
                    title = cmsHelper.getSolKey("campaignChange.campaignDetail.forSysabexUsers.title"),
                    message = selectedCampaign.specialCardContent,
                    buttonText = cmsHelper.getSolKey("campaignChange.okay.button")
                ),
                specialCardContent = selectedCampaign.specialCardContent,
                campaignDetailsList = createCampaignDetailList(selectedCampaign),
                campaignBenefitsList = selectedCampaign.benefitList.toImmutableList(),
                campaignPriceDetails =
                    getCampaignPaymentPlan.invoke(selectedCampaign.priceDetails, true),
                productId = selectedCampaign.productId,
                campaignId = selectedCampaign.campaignId,
                showTvMsisdn = selectedCampaign.showTvMsisdn,
                showGameMsisdn = selectedCampaign.showGameMsisdn,
                checkHboRequired = selectedCampaign.checkHboRequired,
                sardisId = selectedCampaign.sardisId,
                hasIpTv = selectedCampaign.hasIpTv
            )
        }
    }

    // Properties are laid out in rows of two; missing ones leave gaps and empty rows are dropped.
    private fun createCampaignDetailList(selectedCampaign: CampaignModel): ImmutableList<ImmutableList<CampaignDetail>> {
        // For example, with no download and no upload speed, the rows [download, upload] and
        // [quota, commitment] become [] and [quota, commitment], and the empty row is dropped. The
        // commitment property is never null, so the result always has at least one row.
        return listOf(
            getDownloadCampaignProperty(selectedCampaign),
            getUploadCampaignProperty(selectedCampaign),
            getQuotaCampaignProperty(selectedCampaign),
            getCommitmentPeriodCampaignProperty(selectedCampaign)
        ).chunked(2).map {
            // A row with one missing property keeps a single item, e.g. [commitment] when there is
            // no quota, rather than a null placeholder.
            it.filterNotNull().toImmutableList()
        }.filter { it.isNotEmpty() }.toImmutableList()
    }

    private fun getDownloadCampaignProperty(selectedCampaign: CampaignModel): CampaignDetail? {
        // A null speedDetails makes download null, which counts as empty, so no row item is
        // produced. Only null or "" is rejected; a blank string still yields an item.
        return if (selectedCampaign.speedDetails?.download.isNullOrEmpty().not()) {
            CampaignDetail(
                icon = com.sysabex.superonline.campaignchange.R.drawable.ic_internet_speed_3,
                mainText = selectedCampaign.speedDetails?.download,
                ascendedText = getSpeedLabel.invoke(
                    productType = selectedCampaign.productType,
                    fiberLabel = cmsHelper.getSolKey("campaignChange.speed.unit.label"),
                    nonFiberLabel = cmsHelper.getSolKey("campaignChange.campaignDetail.nonfiber.speed.unit.label")
                ),
                bottomText = cmsHelper.getSolKey("campaignChange.downloadSpeed.label")
            )
        } else {
            null
        }
    }

    private fun getUploadCampaignProperty(selectedCampaign: CampaignModel): CampaignDetail? {
        // The config value is a comma-separated list of product types. Entries are compared
        // exactly as split, without trimming whitespace.
        val allowedProductTypeList = cmsHelper.getSolKey(
            "config.campaignChange.upload.fiber.label"
        ).split(",")
        // Upload is only checked against null, so an empty upload string still produces an item
        // when the product type is listed.
        return if (selectedCampaign.speedDetails?.upload != null &&
            allowedProductTypeList.contains(selectedCampaign.productType)) {
            CampaignDetail(
                icon = com.sysabex.superonline.campaignchange.R.drawable.icons_actions_upload,
                mainText = selectedCampaign.speedDetails?.upload,
                ascendedText = cmsHelper.getSolKey("campaignChange.speed.unit.label"),
                bottomText = cmsHelper.getSolKey("campaignChange.uploadSpeed.label")
            )
        } else {
            null
        }
    }

    private fun getQuotaCampaignProperty(selectedCampaign: CampaignModel): CampaignDetail? {
        // Null or "" means no quota item at all.
        val hasQuota = selectedCampaign.dataQuota.isNullOrEmpty().not()
        return if (hasQuota) {
            // Only strings that parse as Int count as numeric. For example, "50" shows 50 with
            // unit and quota labels, while "10.5" or any word shows the unlimited label with no
            // unit and no bottom text.
            val isNumericQuota = selectedCampaign.dataQuota?.toIntOrNull() != null
            CampaignDetail(
                icon = com.sysabex.superonline.campaignchange.R.drawable.icon_internet_limitless,
                mainText =
                    if (isNumericQuota) {
                        selectedCampaign.dataQuota
                    } else {
                        cmsHelper.getSolKey("campaignChange.unlimited.label")
                    },
                ascendedText = if (isNumericQuota) {
                    cmsHelper.getSolKey("campaignChange.quota.unit.label")
                } else {
                    null
                },
                bottomText =
                    if (isNumericQuota) {
                        cmsHelper.getSolKey("campaignChange.campaignDetail.quota.label")
                    } else {
                        null
                    }
            )
        } else {
            null
        }
    }

    private fun getCommitmentPeriodCampaignProperty(selectedCampaign: CampaignModel): CampaignDetail {
        // For example, "12" shows 12 with the month unit and commitment label. Null or "" shows
        // the non-committed label alone in the small style.
        val isCommitmentTimeEmptyOrNull = selectedCampaign.commitmentPeriod.isNullOrEmpty()
        return CampaignDetail(
            icon = com.sysabex.superonline.campaignchange.R.drawable.icons_time_default,
            mainText = if (isCommitmentTimeEmptyOrNull) {
                cmsHelper.getSolKey("campaignChange.noncommitted.label")
            } else {
                selectedCampaign.commitmentPeriod
            },
            ascendedText = if(isCommitmentTimeEmptyOrNull.not()) {
                cmsHelper.getSolKey("campaignChange.month.unit.label")
            } else {
                null
            },
            bottomText = if(isCommitmentTimeEmptyOrNull.not()) {
                cmsHelper.getSolKey("campaignChange.campaignDetail.commitment.label")
            } else {
                null
            },
            showSmall = isCommitmentTimeEmptyOrNull
        )
    }

    /**
     * Shares its name with the injected use case property; the invoke call below resolves to that
     * property, not to this function. showTvPlus and showGamePlus are used only for the error-code
     * navigation, and showTvMsisdn only for the success check.
     */
    private fun getValidPhoneNumber(
        showTvPlus: Boolean,
        showGamePlus: Boolean,
        checkHboMsisdn: Boolean? = null,
        sardisId: String? = null,
        useTvMsisdn: Boolean? = null,
        hboOnlyMode: Boolean? = null,
        parentContractDetailId: String? = null,
        showTvMsisdn: Boolean? = null
    ) {
        // Each call launches a new collector, so repeated clicks can run validations in parallel.
        viewModelScope.launch {
            getValidPhoneNumber.invoke(
                cardId = getSelectedCardId(),
                checkHboMsisdn = checkHboMsisdn,
                sardisId = sardisId,
                useTvMsisdn = useTvMsisdn,
                hboOnlyMode = hboOnlyMode,
                parentContractDetailId = parentContractDetailId
            ).collect { responseState ->
                when (responseState) {
                    is ResponseState.Loading -> {
                        _uiState.update {
                            it.copy(
                                isLoading = responseState.loading
                            )
                        }
                    }
                    is ResponseState.Success -> {
                        // HBO-only mode goes straight to the summary and ignores any returned
                        // numbers. The flag pair matches the isHboRequired branch of
                        // onCompleteProcessButtonClicked.
                        if (checkHboMsisdn == true && showTvMsisdn == false) {
                            _uiState.update {
                                it.copy(
                                    destination = SolCampaignChangeScreens.CampaignSummaryScreen
                                        .route.replace("{keyCardId}", getSelectedCardId())
                                )
                            }
                        } else {
                            // A usable TV number is saved on the order line first; otherwise go straight to the next step.
                            responseState.data.validPhoneNumber?.tvMobilePhone
                                ?.takeIf { it.isNotBlank() }
                                ?.let { tvMsisdn ->
                                    setOrderLineProperty(
                                        tvPlusText = tvMsisdn,
                                        gamePlusText = responseState.data.validPhoneNumber?.gameMobilePhone
                                    )
                                }?: _uiState.update {
                                    // Runs only when the TV number is null or blank, because the
                                    // let block returns Unit, which is non-null. The destination
                                    // uses the campaign flags stored in state, not the parameters
                                    // of this call.
                                    it.copy(
                                        destination = getDetailDestination.invoke(
                                            selectedCardId = getSelectedCardId(),
                                            showTv = it.showTvMsisdn,
                                            showGamePlus = it.showGameMsisdn
                                        )
                                    )
                                }
                        }
                    }
                    is ResponseState.Error -> {
                        // Error codes accepted by moveTvGsm still navigate onward, using the flags
                        // passed by the caller. Any other error shows a general dialog that never
                        // uses the info-dialog style.
                        if (cmsHelper.moveTvGsm(responseState.errorCode)) {
                            _uiState.update {
                                it.copy(
                                    destination = getDetailDestination.invoke(
                                        selectedCardId = getSelectedCardId(), showTv = showTvPlus, showGamePlus = showGamePlus
                                    )
                                )
                            }
                        } else {
                            // The title comes from the general page manager rather than the
                            // campaign change keys.
                            setErrorState(
                                isInfoDialog = false,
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
    }

    /**
     * Also shares its name with an injected use case; the invoke call inside resolves to the
     * property. It is reached only from the phone validation success path.
     */
    private fun setOrderLineProperty(
        tvPlusText: String?,
        gamePlusText: String?,
    ) {
        viewModelScope.launch {
            setOrderLineProperty.invoke(
                selectedCardId = getSelectedCardId(),
                tvPlusText = tvPlusText,
                gamePlusText = gamePlusText
            ).collect { responseState ->
                when (responseState) {
                    is ResponseState.Loading -> {
                        _uiState.update {
                            it.copy(
                                isLoading = responseState.loading
                            )
                        }
                    }
                    is ResponseState.Success -> {
                        // On success the flow always ends at the summary screen for the same card.
                        _uiState.update {
                            it.copy(
                                destination = SolCampaignChangeScreens.CampaignSummaryScreen
                                    .route.replace("{keyCardId}", getSelectedCardId())
                            )
                        }
                    }
                    is ResponseState.Error -> {
                        // The dialog comes from createDefaultDialog with only the message set
                        // here. Whether the screen stays open depends on stayOnScreen for the
                        // error code.
                        _uiState.update {
                            it.copy(
                                isInfoDialog = cmsHelper.stayOnScreen(responseState.errorCode),
                                oneButtonErrorDialog = cmsHelper.createDefaultDialog(
                                    message = responseState.errorMessage
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * "{keyCardId}" is the route placeholder; it is replaced with the saved card id, or with "" if
     * the id is missing.
     */
    fun onMoreDetailAboutCampaignButtonClicked() {
        _uiState.update {
            it.copy(
                destination = SolCampaignChangeScreens.CampaignDetailMoreScreen
                    .route.replace("{keyCardId}", getSelectedCardId())
            )
        }
    }

    fun onCompleteProcessButtonClicked() {
        // Does nothing until a campaign with a campaignId has been loaded.
        val campaignId = uiState.value.campaignId ?: return
        viewModelScope.launch {
            getSetCard.invoke(
                cardId = getSelectedCardId(),
                campaignId = campaignId,
                dataOfferId = uiState.value.productId,
                okdCampaign = uiState.value.okdCampaign,
                tvCampaign = uiState.value.hasIpTv
            ).collect { responseState ->
                when (responseState) {
                    is ResponseState.Loading -> {
                        _uiState.update {
                            it.copy(
                                isLoading = responseState.loading
                            )
                        }
                    }
                    is ResponseState.Success -> {
                        // A null checkHboRequired counts as false. For example, HBO false and TV
                        // true takes the else branch: validation without an HBO check, with no
                        // sardisId.
                        val isHboRequired = uiState.value.checkHboRequired == true
                        val isTvEligible = uiState.value.showTvMsisdn
                        val parentContractId = uiState.value.parentContractDetailId
                        // Without HBO or TV numbers to check, go to the summary; otherwise validate the phone numbers.
                        when {
                            // With neither HBO nor TV numbers needed, the summary is reached
                            // without any phone validation.
                            isHboRequired.not() && isTvEligible.not() -> {
                                _uiState.update {
                                    it.copy(
                                        destination = SolCampaignChangeScreens.CampaignSummaryScreen
                                            .route.replace("{keyCardId}", getSelectedCardId())
                                    )
                                }
                            }
                            // HBO and TV together do not use the TV number for HBO and are not
                            // HBO-only. Success then follows the TV number path, with possible
                            // saving to the order line.
                            isHboRequired && isTvEligible ->
                                getValidPhoneNumber(
                                    showTvPlus = true,
                                    showGamePlus = uiState.value.showGameMsisdn,
                                    checkHboMsisdn = true,
                                    sardisId = uiState.value.sardisId,
                                    useTvMsisdn = false,
                                    hboOnlyMode = false,
                                    parentContractDetailId = parentContractId,
                                    showTvMsisdn = true
                                )
                            // HBO alone uses the TV number with hboOnlyMode. Because showTvMsisdn
                            // is false, success goes directly to the summary.
                            isHboRequired ->
                                getValidPhoneNumber(
                                    showTvPlus = false,
                                    showGamePlus = uiState.value.showGameMsisdn,
                                    checkHboMsisdn = true,
                                    sardisId = uiState.value.sardisId,
                                    useTvMsisdn = true,
                                    hboOnlyMode = true,
                                    parentContractDetailId = parentContractId,
                                    showTvMsisdn = false
                                )
                            else ->
                                getValidPhoneNumber(
                                    showTvPlus = true,
                                    showGamePlus = uiState.value.showGameMsisdn,
                                    checkHboMsisdn = false,
                                    parentContractDetailId = parentContractId,
                                    showTvMsisdn = true
                                )
                        }
                    }
                    is ResponseState.Error -> {
                        // Unlike the phone validation error, the dialog style here depends on
                        // stayOnScreen.
                        setErrorState(
                            isInfoDialog = cmsHelper.stayOnScreen(responseState.errorCode),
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
     * Must be called before the set-card success is handled. That branch reads this value once, so
     * a later call does not affect a validation already started.
     */
    internal fun setParentContractDetailId(parentContractDetailId: String?) {
        _uiState.update {
            it.copy(
                parentContractDetailId = parentContractDetailId
            )
        }
    }

    /**
     * Destination is a one-shot command. The screen clears it after navigating so the same route
     * is not acted on again.
     */
    fun onNavigated() {
        _uiState.update {
            it.copy(
                destination = null
            )
        }
    }

    /**
     * Clears only the error dialog; isInfoDialog and isLoading keep their last values.
     */
    internal fun dismissDialog() {
        _uiState.update {
            it.copy(
                oneButtonErrorDialog = null,
            )
        }
    }

    /**
     * Also resets isLoading, so a failed request does not leave a spinner on screen.
     */
    private fun setErrorState(
        isInfoDialog: Boolean,
        errorMessage: String?,
        errorTitle: String?
    ) {
        _uiState.update {
            it.copy(
                isLoading = false,
                isInfoDialog = isInfoDialog,
                oneButtonErrorDialog = OneButtonDialogInfo(
                    title = errorTitle,
                    message = errorMessage,
                    buttonText = cmsHelper.getCmsValueAsString(
                        pm = PageManager.NativeGeneralPageManager,
                        key = "popup.generalerror.button.text"
                    )
                )
            )
        }
    }

    /**
     * Toggles rather than sets, so each call flips the current value; two calls in a row restore
     * the original state.
     */
    internal fun changeSpecialCardDialogVisibility() {
        _uiState.update {
            it.copy(
                showSpecialCardDialog = !it.showSpecialCardDialog
            )
        }
    }

    companion object {
        /**
         * Must match both the saved-state argument name and the "{keyCardId}" placeholder used in
         * the routes above.
         */
        private const val CAMPAIGN_CHANGE_CARD_ID_KEY = "keyCardId"
    }
}
