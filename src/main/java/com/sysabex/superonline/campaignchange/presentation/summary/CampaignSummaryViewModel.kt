/*
 * Builds and drives the campaign-change order summary screen for the card id taken from
 * SavedStateHandle. On creation it loads CMS button texts. It then combines the selected campaign
 * with the card summary and turns them into summary rows, dialog text, a payment plan, and OKD and
 * early-termination notes, all kept in one MutableStateFlow. UI callbacks update the contract and
 * GSM inputs that decide contractsApproved, and they toggle dialogs. Completing the order either
 * sends it, mapping the response to a success or error route, or sends the user to a confirm-call
 * route, which the screen must clear with onNavigated after navigating.
 */
package com.sysabex.superonline.campaignchange.presentation.summary

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvetro.data.network.ResponseState
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.superonline.campaignchange.R
import com.sysabex.superonline.campaignchange.data.network.response.SendOrderAndValidateResponse
import com.sysabex.superonline.campaignchange.domain.model.CampaignModel
import com.sysabex.superonline.campaignchange.domain.model.CardSummaryModel
import com.sysabex.superonline.campaignchange.domain.model.OKDCampaignModel
import com.sysabex.superonline.campaignchange.domain.model.OKDType
import com.sysabex.superonline.campaignchange.domain.usecase.CampaignOrderTimeStatus
import com.sysabex.superonline.campaignchange.domain.usecase.GetCampaignPaymentPlanUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.GetCardSummaryModelUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.GetOrderTimeStatusUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.GetSelectedCampaignUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.GetSendOrderUseCase
import com.sysabex.superonline.campaignchange.presentation.SolCampaignChangeScreens
import com.sysabex.superonline.core.extension.getSolKey
import com.sysabex.superonline.core.model.OneButtonDialogInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
internal class CampaignSummaryViewModel
@Inject
constructor(
    private val cmsHelper: CmsHelper,
    private val savedStateHandle: SavedStateHandle,
    private val getSelectedCampaign: GetSelectedCampaignUseCase,
    private val getCardSummary: GetCardSummaryModelUseCase,
    private val getCampaignPaymentPlan: GetCampaignPaymentPlanUseCase,
    private val getSendOrder: GetSendOrderUseCase,
    private val getOrderTimeStatus: GetOrderTimeStatusUseCase,
) : ViewModel() {

    // This is the single writable source of screen state, and every method changes it through
    // update with copy. Fields that one update does not name keep their earlier values.
    private val _uiState =
        MutableStateFlow(
            CampaignSummaryUiState(),
        )
    internal val uiState: StateFlow<CampaignSummaryUiState> = _uiState.asStateFlow()

    // stateIn keeps the upstream collection running for 5000 ms after the last subscriber leaves
    // and emits null until the first campaign arrives. It starts a separate collection of
    // getSelectedCampaign from the one made in init.
    val selectedCampaignFlow: StateFlow<CampaignModel?> =
        getSelectedCampaign(getSelectedCardId())
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5000),
                null,
            )

    // The card id comes from the navigation arguments under KEY_CARD_ID. orEmpty turns a missing
    // argument into an empty string instead of null.
    private fun getSelectedCardId() = savedStateHandle.get<String>(KEY_CARD_ID).orEmpty()

    // setCmsValues runs first, so the button and contract texts are in place before any campaign
    // data is merged into the state.
    init {
        setCmsValues()
        viewModelScope.launch {
            // combine emits only after both flows have produced a value, and then again whenever
            // either one emits. Each emission rebuilds the screen state from the latest pair of
            // values.
            combine(
                getSelectedCampaign(getSelectedCardId()),
                getCardSummary(getSelectedCardId()),
            ) { model: CampaignModel?, cardSummary: CardSummaryModel ->
                if (model != null) {
                    // A null campaign is skipped, so the earlier state stays in place until a real
                    // campaign arrives. The trailing collect() has no action of its own and only
                    // keeps the combined flow running in viewModelScope.
                    setCampaignSummaryScreenState(
                        selectedCampaign = model,
                        cardSummary = cardSummary,
                    )
                }
            }.collect()
        }
        // The card id is stored in the state as well, so the UI can read it without going through
        // SavedStateHandle.
        _uiState.update {
            it.copy(selectedCardId = getSelectedCardId())
        }
    }

    // Maps one campaign and card summary pair onto the state. It is called again on every combined
    // emission, and each call overwrites the same fields.
    private fun setCampaignSummaryScreenState(
        selectedCampaign: CampaignModel,
        cardSummary: CardSummaryModel,
    ) {
        val showAllButtonDescription = cmsHelper.getSolKey("campaignChange.orderSummary.cancelledItems.description")
        // For cancelledItems ["A", "B"] this gives "• A\n• B\n", so the dialog message below
        // becomes the CMS description, a blank line, and then one bullet per item.
        val cancelledItemsListAsString = cardSummary.cancelledItems.createCancelledItemsListAsString()
        // This runs as its own update so that hasWebTv is already in _uiState when the next lambda
        // calls createOKDCampaignDescription. If it were folded into that copy, device OKD texts
        // would read the previous value.
        _uiState.update { it.copy(hasWebTv = selectedCampaign.hasWebTv) }
        // contractsApproved starts as the inverse of showContract, so a campaign that shows no
        // contract counts as approved at once. Otherwise it stays false until setContractList and
        // setGsmNumber both supply non-empty values.
        _uiState.update { oldState ->
            oldState.copy(
                cancelledItemsDialog =
                OneButtonDialogInfo(
                    title = cmsHelper.getSolKey("campaignChange.orderSummary.cancelledItems.title"),
                    message = "$showAllButtonDescription\n\n$cancelledItemsListAsString",
                    buttonText = cmsHelper.getSolKey("campaignChange.okay.button"),
                ),
                productId = selectedCampaign.productId,
                campaignId = selectedCampaign.campaignId,
                okdCampaign = selectedCampaign.okdCampaign,
                hasIpTv = selectedCampaign.hasIpTv,
                hasWebTv = selectedCampaign.hasWebTv,
                commitmentPeriod = selectedCampaign.commitmentPeriod,
                summaryPropertiesList =
                selectedCampaign.createSummaryPropertiesList(
                    cardSummary = cardSummary,
                ),
                campaignPriceDetails =
                getCampaignPaymentPlan(
                    priceDetails = selectedCampaign.priceDetails,
                    useTotalAmountLabel = true,
                ),
                okdCampaignDescriptions =
                cardSummary.okdCampaigns.createOKDCampaignDescription(),
                earlyTerminationDescription =
                if (selectedCampaign.earlyTermination) {
                    // This note is present only when earlyTermination is true. Together with the
                    // OKD list, it decides hasExtraDescription.
                    CampaignChangeDescription(
                        icon = R.drawable.ic_info_filled,
                        description = cmsHelper.getSolKey("campaignChange.orderSummary.earlyTermination.description"),
                    )
                } else {
                    null
                },
                shouldShowAgreementTextWithCheckBox = selectedCampaign.showContract,
                contractsApproved = !selectedCampaign.showContract,
            )
        }
    }

    // An empty input returns the shared empty persistent list without mapping. Otherwise
    // mapNotNull drops every OKD campaign that has no first offer description.
    private fun List<OKDCampaignModel>.createOKDCampaignDescription(): ImmutableList<CampaignChangeDescription> =
        if (isEmpty()) {
            persistentListOf()
        } else {
            mapNotNull {
                getOkdCampaignDescription(it)
            }.toImmutableList()
        }
    // The branches are tested in order and depend on which offer descriptions are present. All
    // three present gives the ThreePrice key. First and second present with no third gives
    // TwoPrice. First present otherwise gives OnePrice, which includes the case where the second
    // is null but the third is not. No first offer gives null. {0} is filled with okdCampaign, or
    // with an empty string when that is null.
    internal fun getOkdCampaignDescription(okdCampaign: OKDCampaignModel): CampaignChangeDescription? {
        val okdCampaignDescription =
            when {
                okdCampaign.firstOfferDescription != null &&
                    okdCampaign.secondOfferDescription != null &&
                    okdCampaign.thirdOfferDescription != null ->
                    {
                        // Device OKD offers switch to the "TVDevice" key variant when the summary
                        // already has WebTV. This reads hasWebTv from the current state, so it
                        // relies on setCampaignSummaryScreenState having stored hasWebTv before
                        // the descriptions are built.
                        val typeText = if (okdCampaign.type == OKDType.DEVICE && _uiState.value.hasWebTv) {
                            okdCampaign.type.type.replace("Device", "TVDevice")
                        } else {
                            okdCampaign.type.type
                        }
                        cmsHelper
                            .getSolKey("campaignChange.orderSummary.okd${typeText}ThreePrice.description")
                            .replace("{0}", okdCampaign.okdCampaign ?: "")
                            .replace("{1}", okdCampaign.firstOfferDescription)
                            .replace("{2}", okdCampaign.secondOfferDescription)
                            .replace("{3}", okdCampaign.thirdOfferDescription)
                    }

                // This branch fills only {1} and {2}, so any other placeholder left in the CMS
                // text stays unreplaced.
                okdCampaign.firstOfferDescription != null &&
                    okdCampaign.secondOfferDescription != null &&
                    okdCampaign.thirdOfferDescription == null ->
                    {
                        val typeText = if (okdCampaign.type == OKDType.DEVICE && _uiState.value.hasWebTv) {
                            okdCampaign.type.type.replace("Device", "TVDevice")
                        } else {
                            okdCampaign.type.type
                        }
                        cmsHelper
                            .getSolKey(
                                "campaignChange.orderSummary.okd${typeText}TwoPrice.description",
                            ).replace("{0}", okdCampaign.okdCampaign ?: "")
                            .replace("{1}", okdCampaign.firstOfferDescription)
                            .replace("{2}", okdCampaign.secondOfferDescription)
                    }

                // This branch is reached with a non-null first offer when the second is null,
                // whatever the third holds, so a third offer alone is ignored.
                okdCampaign.firstOfferDescription != null -> {
                    val typeText = if(okdCampaign.type == OKDType.DEVICE && _uiState.value.hasWebTv) {
                        okdCampaign.type.type.replace("Device", "TVDevice")
                    } else {
                        okdCampaign.type.type
                    }
                    cmsHelper
                        .getSolKey(
                            "campaignChange.orderSummary.okd${typeText}OnePrice.description",
                        ).replace("{0}", okdCampaign.okdCampaign ?: "")
                        .replace("{1}", okdCampaign.firstOfferDescription)
                }

                else -> null
            }
        // A null text gives null, not an empty description, which lets the mapNotNull caller leave
        // that campaign out of the list.
        return okdCampaignDescription?.let {
            CampaignChangeDescription(
                icon = R.drawable.ic_info_filled,
                description = okdCampaignDescription,
            )
        }
    }

    // Each item becomes "• item" followed by a newline, including after the last item. An empty
    // list gives an empty string.
    private fun List<String>.createCancelledItemsListAsString(): String =
        if (isNotEmpty()) {
            fold("") { acc, item ->
                "$acc• $item\n"
            }
        } else {
            ""
        }

    // The rows appear in this fixed order: service number, current campaign, cancelled items, new
    // campaign, commitment. listOfNotNull drops each row whose builder returned null. The
    // commitment row is always present. A null serviceNumber becomes an empty string and so drops
    // that row.
    private fun CampaignModel.createSummaryPropertiesList(cardSummary: CardSummaryModel): ImmutableList<SummaryDetailProperty> =
        listOfNotNull(
            getServiceNumberProperty(serviceNumber.orEmpty()),
            getCurrentCampaignProperty(cardSummary.currentCampaign),
            getCancelledItemsProperty(cardSummary.cancelledItems),
            getNewCampaignProperty(campaignName),
            getCommitmentPeriodProperty(commitmentPeriod),
        ).toImmutableList()

    // This row never returns null. A null or empty period shows the non-committed text. A period
    // such as "12" replaces {0} in the commitment description.
    private fun getCommitmentPeriodProperty(commitmentPeriod: String?): SummaryDetailProperty =
        SummaryDetailProperty(
            icon = R.drawable.icons_time_default,
            title = cmsHelper.getSolKey("campaignChange.orderSummary.commitment.label"),
            mainText =
            if (commitmentPeriod.isNullOrEmpty()) {
                cmsHelper.getSolKey("campaignChange.orderSummary.noncommitted.description")
            } else {
                cmsHelper
                    .getSolKey(
                        "campaignChange.orderSummary.commitment.description",
                    ).replace("{0}", commitmentPeriod)
            },
        )

    // The new campaign row is left out when the name is empty.
    private fun getNewCampaignProperty(newCampaign: String): SummaryDetailProperty? {
        return if (newCampaign.isNotEmpty()) {
            SummaryDetailProperty(
                icon = R.drawable.ic_packages_change,
                title = cmsHelper.getSolKey("campaignChange.orderSummary.newCampaign.label"),
                mainText = newCampaign,
            )
        } else {
            null
        }
    }

    // The row joins the items inline, so ["A", "B"] shows "A, B", while the dialog built in
    // setCampaignSummaryScreenState lists the same items as bullets.
    private fun getCancelledItemsProperty(cancelledItems: List<String>): SummaryDetailProperty? {
        return if (cancelledItems.isNotEmpty()) {
            SummaryDetailProperty(
                icon = R.drawable.ic_info_error_empty,
                title = cmsHelper.getSolKey("campaignChange.orderSummary.cancelledItems.label"),
                mainText = cancelledItems.joinToString(", "),
            )
        } else {
            null
        }
    }

    // The current campaign row is left out when the text is empty.
    private fun getCurrentCampaignProperty(currentCampaign: String): SummaryDetailProperty? {
        return if (currentCampaign.isNotEmpty()) {
            SummaryDetailProperty(
                icon = R.drawable.ic_packages_empty,
                title = cmsHelper.getSolKey("campaignChange.orderSummary.currentCampaign.label"),
                mainText = currentCampaign,
            )
        } else {
            null
        }
    }

    // The service number row is left out when the number is empty.
    private fun getServiceNumberProperty(serviceNumber: String): SummaryDetailProperty? {
        return if (serviceNumber.isNotEmpty()) {
            SummaryDetailProperty(
                icon = R.drawable.ic_internet_home_2,
                title = cmsHelper.getSolKey("campaignChange.orderSummary.serviceNo.label"),
                mainText = serviceNumber,
            )
        } else {
            null
        }
    }

    // These texts do not depend on the campaign, so they are set once at creation and are not
    // rebuilt with the summary.
    private fun setCmsValues() {
        _uiState.update { oldState ->
            oldState.copy(
                showAllButtonText = cmsHelper.getSolKey("campaignChange.orderSummary.cancelledItems.showAll.button"),
                completeProcessButtonText = cmsHelper.getSolKey("campaignChange.orderSummary.completeOrder.button"),
                contractDescription = cmsHelper.getSolKey("campaignChange.orderSummary.contracts.description"),
            )
        }
    }

    // Maps each response from the send-order flow onto state. Loading only changes isLoading.
    // Error and Success only set destination.
    private fun handleSendOrder(response: ResponseState<SendOrderAndValidateResponse>) {
        when (response) {
            is ResponseState.Loading -> {
                _uiState.update { oldState ->
                    oldState.copy(
                        isLoading = response.loading,
                    )
                }
            }

            is ResponseState.Error -> {
                // The error message is URL-encoded before it replaces the {keyErrorMessage}
                // placeholder, so characters such as spaces or slashes cannot break the route.
                _uiState.update { oldState ->
                    oldState.copy(
                        destination =
                        SolCampaignChangeScreens.CampaignOrderErrorScreen.route
                            .replace("{$KEY_ERROR_MESSAGE}", Uri.encode(response.errorMessage)),
                    )
                }
            }

            is ResponseState.Success -> {
                // The success route carries the same card id that this screen was opened with.
                _uiState.update { oldState ->
                    oldState.copy(
                        destination =
                        SolCampaignChangeScreens.CampaignOrderSuccessScreen.route
                            .replace("{$KEY_CARD_ID}", getSelectedCardId()),
                    )
                }
            }
        }
    }

    // destination works as a one-shot navigation event. Clearing it after navigating stops the
    // screen from navigating again when the same state is collected once more.
    fun onNavigated() {
        _uiState.update { oldState ->
            oldState.copy(
                destination = null,
            )
        }
    }

    fun onDialogButtonClicked() {
        _uiState.update { oldState ->
            oldState.copy(
                oneButtonErrorDialog = null,
            )
        }
    }

    // This flips the current value, so two calls bring the cancelled items dialog back to where it
    // started.
    internal fun changeCancelledItemsDialogVisibility() {
        _uiState.update { oldState ->
            oldState.copy(
                showCancelledItemsDialog = !oldState.showCancelledItemsDialog,
            )
        }
    }

    // This always hides the dialog, whatever its current state.
    fun onCancelledItemsDialogButtonClicked() {
        _uiState.update { oldState ->
            oldState.copy(
                showCancelledItemsDialog = false,
            )
        }
    }

    // Approval needs both a non-empty contract list and a non-blank GSM number already stored.
    // setGsmNumber applies the same rule, so the two setters can be called in either order.
    fun setContractList(contractList: List<String>) {
        _uiState.update { oldState ->
            oldState.copy(
                contractIdList = contractList,
                contractsApproved = contractList.isNotEmpty() && oldState.gsmNumber?.isNotBlank() == true,
            )
        }
    }

    // This checks the incoming number against the stored contract list, so a blank number
    // withdraws approval even when contracts are present.
    fun setGsmNumber(gsmNumber: String) {
        _uiState.update { oldState ->
            oldState.copy(
                gsmNumber = gsmNumber,
                contractsApproved = oldState.contractIdList.isNotEmpty() && gsmNumber.isNotBlank(),
            )
        }
    }

    // When contracts are approved, a click clears the contracts, the GSM number and the approval
    // together. Otherwise the caller's navigate lambda runs so the user can supply them.
    fun onCheckBoxClicked(navigate: () -> Unit) {
        if (uiState.value.contractsApproved) {
            _uiState.update { oldState ->
                oldState.copy(
                    contractIdList = emptyList(),
                    gsmNumber = null,
                    contractsApproved = false,
                )
            }
        } else {
            navigate()
        }
    }

    // Each click starts a new coroutine that collects the selected campaign. Only campaigns with
    // orderConfirmation set go through the working-hours check. A null campaign, or one without
    // that flag, sends the order directly.
    fun onCompleteProcessClicked() {
        viewModelScope.launch {
            getSelectedCampaign(getSelectedCardId()).collect { selectedCampaign ->
                if (selectedCampaign != null &&
                    selectedCampaign.orderConfirmation
                ) {
                    // The start and end of working hours come from CMS strings, and they are
                    // compared against the device's current Calendar time.
                    when (
                        getOrderTimeStatus(
                            workingHourBeginning = cmsHelper.getSolKey("campaignChange.orderSummary.workingHoursBeginning"),
                            workingHourEnding = cmsHelper.getSolKey("campaignChange.orderSummary.workingHoursEnding"),
                            currentDate = Calendar.getInstance(),
                        )
                    ) {
                        // Inside working hours the order is sent straight away, and each
                        // ResponseState it emits goes to handleSendOrder.
                        CampaignOrderTimeStatus.DURING_WORKING_HOUR -> {
                            getSendOrder(
                                callNow = false,
                                showContract = selectedCampaign.showContract,
                            ).collect {
                                handleSendOrder(it)
                            }
                        }

                        // Before or after working hours, or when the CMS times cannot be parsed,
                        // no order is sent. The user is routed to the confirm-call screen for the
                        // same card id instead.
                        CampaignOrderTimeStatus.AFTER_WORKING_HOUR,
                        CampaignOrderTimeStatus.BEFORE_WORKING_HOUR,
                        CampaignOrderTimeStatus.INVALID_TIME_FORMAT,
                        -> {
                            _uiState.update { oldState ->
                                oldState.copy(
                                    destination =
                                    SolCampaignChangeScreens.CampaignConfirmCallScreen.route
                                        .replace(
                                            "{$KEY_CARD_ID}",
                                            getSelectedCardId(),
                                        ),
                                )
                            }
                        }
                    }
                } else {
                    // Here showContract is passed as null when no campaign was found.
                    getSendOrder(
                        callNow = false,
                        showContract = selectedCampaign?.showContract,
                    ).collect {
                        handleSendOrder(it)
                    }
                }
            }
        }
    }

    // KEY_CARD_ID names both the SavedStateHandle argument and the {keyCardId} placeholder in
    // routes, and KEY_ERROR_MESSAGE names the placeholder for the error route.
    companion object {
        private const val KEY_CARD_ID = "keyCardId"
        private const val KEY_ERROR_MESSAGE = "keyErrorMessage"
    }
}

/**
 * This is true when an early-termination note exists or at least one OKD description was built.
 */
val CampaignSummaryUiState.hasExtraDescription: Boolean
    get() {
        return earlyTerminationDescription != null || okdCampaignDescriptions.isNotEmpty()
    }
