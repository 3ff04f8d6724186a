/*
 * Drives the summary step of a transfer flow: it reads the choices already stored in the shared
 * TransferOperationsStateHolder, turns them into CMS-labelled key/value rows, warning texts and
 * button labels in one UI state flow, and submits the order. Construction runs setCmsValues, which
 * marks the stepper at SUMMARY, fills the state once, then starts a card-summary fetch; each fetch
 * result stores cancelled items and OKD texts and then rebuilds the row list. onClickConfirm picks
 * the MOVE order or the UAG order by flowType. Both map ResponseState Loading to isLoading, Error
 * to the error dialog fields, and Success to a state-holder update that carries the onSuccess
 * callback.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.summary

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.superonline.transfer.domain.extension.stayOnScreen
import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.InfoScreenType
import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.TransferFlowType
import com.ralvetro.android.onlineislem.superonline.transfer.domain.repository.SolTransferRepository
import com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase.summary.CreateMoveOrderRequestUseCase
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.SolTransferScreens
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.OperationsScreenType
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.StepperNodeItem
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.TransferOperationsStateHolder
import com.ralvetro.data.network.ResponseState
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.superonline.campaignchange.domain.model.CampaignPaymentPlanModel
import com.sysabex.superonline.campaignchange.domain.model.OKDCampaignModel
import com.sysabex.superonline.campaignchange.domain.model.OKDType
import com.sysabex.superonline.campaignchange.domain.usecase.GetCampaignPaymentPlanUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.GetCardSummaryModelUseCase
import com.sysabex.superonline.core.extension.getSolKey
import com.sysabex.superonline.core.model.OneButtonDialogInfo
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Every selection is read from operationsStateHolder.state.value at call time and never collected,
 * so the rows show the holder as it was when init or a rebuild ran; later holder changes appear
 * only on the next rebuild.
 */
class SummaryViewModel @Inject constructor(
    private val solTransferRepository: SolTransferRepository,
    private val cmsHelper: CmsHelper,
    private val operationsStateHolder: TransferOperationsStateHolder,
    private val createMoveOrderRequest: CreateMoveOrderRequestUseCase,
    private val getCampaignPaymentPlan: GetCampaignPaymentPlanUseCase,
    private val getCardSummary: GetCardSummaryModelUseCase,
) : ViewModel() {

    /**
     * All writes go through update with copy, so the launched coroutines each apply their change
     * to the latest value instead of overwriting one another.
     */
    private val _uiState = MutableStateFlow(SolTransferOperationsSummaryUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * itemList may hold null entries, such as the phone row when no phone was selected.
     * okdWarningTexts stays null until the first card summary arrives and becomes an empty list
     * when that summary has no OKD campaigns. cancelledItemsDialog is set by onClickSeeAll and
     * cleared by dismissDialog.
     */
    data class SolTransferOperationsSummaryUiState(
        val itemList: ImmutableList<SummaryItem?> = persistentListOf(),
        val stepperNodeItems: ImmutableList<StepperNodeItem> = persistentListOf(),
        val seeAllText: String? = null,
        val topBarTitle: String? = null,
        val isLoading: Boolean = false,
        val showErrorDialog: Boolean = false,
        val isInfoDialog: Boolean = false,
        val errorTitle: String? = null,
        val errorMessage: String? = null,
        val errorButtonText: String? = null,
        val bottomButtonText: String? = null,
        val showPriceContainer: Boolean = false,
        val campaignPriceDetails: CampaignPaymentPlanModel? = null,
        val uagWarningText: String? = null,
        val okdWarningTexts: ImmutableList<String>? = null,
        val confirmationText: String? = null,
        val cancelledItemsDialog: OneButtonDialogInfo? = null,
        val cancelledItems: ImmutableList<String> = persistentListOf(),
    )

    /**
     * showSeeAllButton is set only on the cancelled-items row, and only when that row has more
     * than two items.
     */
    data class SummaryItem(
        val item: com.ralvetro.data.model.core.KeyValuePair<String, String>? = null,
        val showSeeAllButton: Boolean = false,
    )

    init {
        // Runs during construction, so the state holder must already hold the earlier steps'
        // selections; they are read once here.
        setCmsValues()
    }

    /**
     * Each missing selection becomes an empty string, so the map always has the same three keys;
     * for example, a chosen service type with no date and no installation yields empty
     * dateSelection and setupSelection.
     */
    internal fun getEventParams(): Map<String, String> {
        val interruptDetail = operationsStateHolder.state.value.selectedPreferences?.selectedServiceType
        val serviceDate = operationsStateHolder.state.value.selectedPreferences?.selectedServiceDate?.key
        val installation = operationsStateHolder.state.value.selectedPreferences?.selectedInstallation?.key

        return mapOf(
            "interruptDetail" to (interruptDetail ?: ""),
            "dateSelection" to (serviceDate ?: ""),
            "setupSelection" to (installation ?: "")
        )
    }

    /**
     * Does nothing when no campaign is selected; otherwise it collects the card summary for the
     * campaign's cardId and handles every emission, not only the first.
     */
    private fun getItemDescriptions() {
        viewModelScope.launch {
            operationsStateHolder.state.value.selectedCampaign?.let { campaign ->
                getCardSummary.invoke(campaign.cardId).collect {
                    _uiState.update { state ->
                        state.copy(
                            okdWarningTexts = createOKDCampaignDescription(it.okdCampaigns),
                            cancelledItems = it.cancelledItems.toImmutableList()
                        )
                    }
                    // This second update has to follow the first: setSummaryScreenValues reads
                    // _uiState.value.cancelledItems, so merging both into one copy would build the
                    // rows from the previous cancelled items.
                    _uiState.update { state -> state.copy(itemList = setSummaryScreenValues()) }
                }
            }
        }
    }

    /**
     * Returns the rows in display order: address, infrastructure, optional phone, service type and
     * service date, then either the installation row for MOVE or, for every other flow type,
     * current campaign, optional cancelled items, selected campaign, optional safe-internet item
     * and commitment.
     */
    private fun setSummaryScreenValues(): ImmutableList<SummaryItem?> {
        // Builds the list from the current cancelledItems; getItemDescriptions rebuilds it when
        // the card summary arrives.
        val selectedPreferences = operationsStateHolder.state.value.selectedPreferences
        // Labels are CMS lookups, and most values fall back to empty strings. The service date
        // joins key and value with " / ", so key "12.05" and value "09-12" give "12.05 / 09-12",
        // and a null value leaves only "12.05".
        val summaryItem = mutableListOf(
            SummaryItem(
                item = com.ralvetro.data.model.core.KeyValuePair(
                    key = cmsHelper.getCmsValueAsString(
                        pm = PageManager.NativeSolTransferPageManager,
                        key = "sol.transfer.summary.address.label"
                    ),
                    value = operationsStateHolder.getFullAddress(),
                )
            ),
            SummaryItem(
                item = com.ralvetro.data.model.core.KeyValuePair(
                    key = cmsHelper.getCmsValueAsString(
                        pm = PageManager.NativeSolTransferPageManager,
                        key = "sol.transfer.summary.infrastructure.label"
                    ),
                    value = operationsStateHolder.state.value.selectedInfrastructureItem?.name.orEmpty(),
                )
            ),
            selectedPreferences?.let {
                // Yields null when there are no preferences or no phone, which leaves a null slot
                // in the list instead of dropping the row.
                it.selectedPhone?.let { phone ->
                    SummaryItem(
                        item = com.ralvetro.data.model.core.KeyValuePair(
                            key = cmsHelper.getCmsValueAsString(
                                pm = PageManager.NativeSolTransferPageManager,
                                key = "sol.transfer.summary.phone.label"
                            ),
                            value = phone,
                        )
                    )
                }
            },
            SummaryItem(
                item = com.ralvetro.data.model.core.KeyValuePair(
                    key = cmsHelper.getCmsValueAsString(
                        pm = PageManager.NativeSolTransferPageManager,
                        key = "sol.transfer.summary.servicetype.label"
                    ),
                    value = selectedPreferences?.selectedServiceType.orEmpty(),
                )
            ),
            SummaryItem(
                item = com.ralvetro.data.model.core.KeyValuePair(
                    key = cmsHelper.getCmsValueAsString(
                        pm = PageManager.NativeSolTransferPageManager,
                        key = "sol.transfer.summary.servicedate.label"
                    ),
                    value = selectedPreferences?.selectedServiceDate?.key.orEmpty() + selectedPreferences?.selectedServiceDate?.value?.let { date ->
                        " / $date"
                    }.orEmpty(),
                )
            )
        )

        // Same joining as the service date but with " - ": key "A" and value "B" give "A - B".
        if (operationsStateHolder.state.value.flowType == TransferFlowType.MOVE) {
            summaryItem.add(
                SummaryItem(
                    item = com.ralvetro.data.model.core.KeyValuePair(
                        key = cmsHelper.getCmsValueAsString(
                            pm = PageManager.NativeSolTransferPageManager,
                            key = "sol.transfer.summary.installation.label"
                        ),
                        value = selectedPreferences?.selectedInstallation?.key.orEmpty() + selectedPreferences?.selectedInstallation?.value?.let { date ->
                            " - $date"
                        }.orEmpty()
                    )
                )
            )
        } else {
            // This branch covers UAG and any other flow type that is not MOVE.
            summaryItem.add(
                SummaryItem(
                    item = com.ralvetro.data.model.core.KeyValuePair(
                        key = cmsHelper.getCmsValueAsString(
                            pm = PageManager.NativeSolTransferPageManager,
                            key = "sol.transfer.currentcampaign.label"
                        ),
                        value = operationsStateHolder.state.value.selectedServiceItem?.campaignName
                    )
                )
            )
            // During init cancelledItems is normally still the empty default and this row is left
            // out; the list is rebuilt when getItemDescriptions receives the card summary.
            if (_uiState.value.cancelledItems.isNotEmpty()) {
                // Items are joined by commas without spaces, so ["X", "Y", "Z"] becomes "X,Y,Z"
                // and also turns on the see-all button; two items show inline with no button.
                summaryItem.add(
                    SummaryItem(
                        item = com.ralvetro.data.model.core.KeyValuePair(
                            key = cmsHelper.getCmsValueAsString(
                                pm = PageManager.NativeSolTransferPageManager,
                                key = "sol.transfer.orderSummary.cancelledItems.label"
                            ),
                            value = _uiState.value.cancelledItems.joinToString(",")
                        ),
                        showSeeAllButton = _uiState.value.cancelledItems.size > 2
                    )
                )
            }

            // Uses the campaign chosen in this flow, while the earlier row shows the selected
            // service item's current campaign.
            summaryItem.add(
                SummaryItem(
                    item = com.ralvetro.data.model.core.KeyValuePair(
                        key = cmsHelper.getCmsValueAsString(
                            pm = PageManager.NativeSolTransferPageManager,
                            key = "sol.transfer.selectedcampaign.label"
                        ),
                        value = operationsStateHolder.state.value.selectedCampaign?.campaignName
                    )
                )
            )

            // Added only when a safe-internet item was chosen; its label comes from
            // NativeSolPageManager instead of the transfer page manager.
            operationsStateHolder.state.value.selectedSafeInternetItem?.let {
                summaryItem.add(
                    SummaryItem(
                        item = com.ralvetro.data.model.core.KeyValuePair(
                            key = cmsHelper.getCmsValueAsString(
                                pm = PageManager.NativeSolPageManager,
                                key = "sol.uag.secureinternet.screen.header.title"
                            ),
                            value = it.name
                        )
                    )
                )
            }

            // With a commitmentPeriod of "12", the "{0}" in the commitment template becomes "12";
            // when there is no selected campaign or no period, the non-committed text is shown
            // instead.
            summaryItem.add(
                SummaryItem(
                    item = com.ralvetro.data.model.core.KeyValuePair(
                        key = cmsHelper.getCmsValueAsString(
                            pm = PageManager.NativeSolTransferPageManager,
                            key = "sol.transfer.commitment.label"
                        ),
                        value = operationsStateHolder.state.value.selectedCampaign?.commitmentPeriod?.let { campaignChangeCommitmentPeriod ->
                            cmsHelper.getCmsValueAsString(
                                pm = PageManager.NativeSolPageManager,
                                key = "campaignChange.orderSummary.commitment.description"
                            )
                                .replace("{0}", campaignChangeCommitmentPeriod)
                        } ?: cmsHelper.getCmsValueAsString(
                            pm = PageManager.NativeSolPageManager,
                            key = "campaignChange.orderSummary.noncommitted.description"
                        )
                    )
                )
            )
        }
        // The mutable builder is copied into an immutable list so the published state cannot be
        // changed through it.
        return summaryItem.toImmutableList()
    }

    /**
     * Builds the dialog message as the header, a blank line, then one bullet line per item; ["A",
     * "B"] gives "header\n\n• A\n• B\n".
     */
    internal fun onClickSeeAll() {
        val headerText = cmsHelper.getSolKey("campaignChange.orderSummary.cancelledItems.description")
        // cancelledItems is read inside the update lambda, so the dialog uses the latest stored
        // list.
        _uiState.update { state ->
            val items = createCancelledItemsListAsString(state.cancelledItems)
            state.copy(
                cancelledItemsDialog = OneButtonDialogInfo(
                    title = cmsHelper.getSolKey("campaignChange.orderSummary.cancelledItems.title"),
                    message = "$headerText\n\n$items",
                    buttonText = cmsHelper.getSolKey("campaignChange.okay.button")
                )
            )
        }
    }

    private fun setCmsValues() {
        // Both calls must come before the update below, which copies stepperNodeItems from the
        // holder; without them the stepper would show stale nodes or no SUMMARY selection.
        operationsStateHolder.setStepperNodeItems()
        operationsStateHolder.setSelectedNode(OperationsScreenType.SUMMARY)
        // setSummaryScreenValues is called inside the update lambda; the card-summary fetch is
        // started after the update.
        _uiState.update {
            // The bottom button text, showPriceContainer and uagWarningText all switch on the UAG
            // flow. campaignPriceDetails is computed from the selected campaign's priceDetails in
            // every flow, even when the price container is hidden. A null screen title makes the
            // top bar title a lookup of an empty key.
            it.copy(
                itemList = setSummaryScreenValues(),
                stepperNodeItems = operationsStateHolder.state.value.stepperNodeItems,
                seeAllText = cmsHelper.getCmsValueAsString(
                    pm = PageManager.NativeSolTransferPageManager,
                    key = "sol.transfer.orderSummary.cancelledItems.showAll.button"
                ),
                topBarTitle = cmsHelper.getCmsValueAsString(
                    pm = PageManager.NativeSolTransferPageManager,
                    key = SolTransferScreens.SolTransferOperationsSummaryScreen.title ?: ""
                ),
                bottomButtonText = if (operationsStateHolder.state.value.flowType == TransferFlowType.UAG) cmsHelper.getCmsValueAsString(
                    PageManager.NativeSolPageManager,
                    "campaignChange.contract.approve.button"
                ) else cmsHelper.getCmsValueAsString(
                    pm = PageManager.NativeSolTransferPageManager,
                    key = "sol.transfer.summary.bottom.button.text"
                ),
                showPriceContainer = operationsStateHolder.state.value.flowType == TransferFlowType.UAG,
                campaignPriceDetails = getCampaignPaymentPlan.invoke(
                    operationsStateHolder.state.value.selectedCampaign?.priceDetails,
                    true
                ),
                uagWarningText = if (operationsStateHolder.state.value.flowType == TransferFlowType.UAG) {
                    cmsHelper.getCmsValueAsString(pm = PageManager.NativeSolTransferPageManager, key = "sol.transfer.summary.commitment.information.text")
                } else {
                    cmsHelper.getCmsValueAsString(pm = PageManager.NativeSolTransferPageManager, key = "sol.transfer.summary.information.text")
                },
                confirmationText = getConfirmationText()
            )
        }
        // Starting the fetch last means that any emission arriving at once rebuilds itemList after
        // the initial fill, instead of being overwritten by it.
        getItemDescriptions()
    }

    /**
     * The default title is looked up again on every call that omits it. isLoading is cleared so a
     * spinner left from the Loading state goes away, and the button text is always the
     * general-error button.
     */
    private fun setErrorState(
        errorMessage: String?,
        errorTitle: String? =
            cmsHelper.getCmsValueAsString(
                pm = PageManager.NativeGeneralPageManager,
                key = "popup.generalerror.title"
            ),
        isInfoDialog: Boolean = false
    ) {
        _uiState.update { state ->
            state.copy(
                isLoading = false, showErrorDialog = true, isInfoDialog = isInfoDialog,
                errorTitle = errorTitle, errorMessage = errorMessage,
                errorButtonText = cmsHelper.getCmsValueAsString(
                    pm = PageManager.NativeGeneralPageManager,
                    key = "popup.generalerror.button.text"
                )
            )
        }
    }

    internal fun dismissDialog() {
        // Both dialogs are closed together; the error title and message stay in state but are no
        // longer shown.
        _uiState.update { it.copy(showErrorDialog = false, cancelledItemsDialog = null) }
    }

    /**
     * MOVE goes to createMoveOrder; any other flow type, UAG included, goes to createUagOrder.
     */
    internal fun onClickConfirm(onSuccess: () -> Unit) {
        if (operationsStateHolder.state.value.flowType == TransferFlowType.MOVE) {
            createMoveOrder(onSuccess)
        } else {
            createUagOrder(onSuccess)
        }
    }

    private fun createMoveOrder(onSuccess: () -> Unit) {
        viewModelScope.launch {
            // When no preferences are stored, the coroutine ends without a request, a loading
            // state or an error.
            operationsStateHolder.state.value.selectedPreferences?.let {
                // The request pairs the selected service item's parent contract ids with the
                // address, number, interrupt, date, fee and line fields stored in the preferences.
                solTransferRepository.createMoveOrder(
                    createMoveOrderRequest(
                        bundleContractDetailAutoId = operationsStateHolder.state.value.selectedServiceItem?.parentContractDetailAutoId,
                        bundleContractDetailId = operationsStateHolder.state.value.selectedServiceItem?.parentContractDetailId,
                        movingAddressId = it.movingAddressId,
                        newNumber = it.newNumber,
                        interruptCode = it.interruptCode,
                        futureDate = it.futureDate,
                        feeOfferCode = it.feeOfferCode,
                        dslLeanType = it.dslLeanType,
                        turksatBuildingId = it.turksatBuildingId,
                        turksatDoorId = it.turksatDoorId
                    )
                ).collect { responseState ->
                    when (responseState) {
                        is ResponseState.Success -> {
                            // The order id and the result-screen flag go to the shared holder, and
                            // onSuccess is handed over as onMove instead of being called here.
                            operationsStateHolder.updateState(
                                orderAutoId = responseState.data.orderId,
                                showResultScreen = true,
                                onMove = onSuccess
                            )
                        }
                        is ResponseState.Loading -> _uiState.update { state ->
                            state.copy(isLoading = responseState.loading)
                        }
                        is ResponseState.Error -> {
                            // Uses the default general-error title, and isInfoDialog stays false
                            // for this flow.
                            setErrorState(errorMessage = responseState.errorMessage)
                        }
                    }
                }
            }
        }
    }

    private fun createUagOrder(onSuccess: () -> Unit) {
        viewModelScope.launch {
            // One snapshot of the holder state supplies all arguments; every missing value is sent
            // as an empty string instead of blocking the request.
            operationsStateHolder.state.value.let { summaryState ->
                solTransferRepository.createUagOrder(
                    productType = summaryState.selectedInfrastructureItem?.infrastructure?.type.orEmpty(),
                    internetProfileCode = summaryState.selectedSafeInternetItem?.code.orEmpty(),
                    internetProfileName = summaryState.selectedSafeInternetItem?.name.orEmpty(),
                    addressId = summaryState.addressId.orEmpty(),
                    queryId = summaryState.queryId.orEmpty(),
                    productCode = summaryState.selectedCampaign?.productType.orEmpty()
                ).collect { responseState ->
                    when (responseState) {
                        is ResponseState.Success -> {
                            // Success moves the flow to the UAGRESULT info screen and passes the
                            // returned bill shipping method along with the callback.
                            operationsStateHolder.updateState(
                                infoScreenType = InfoScreenType.UAGRESULT,
                                billShippingMethod = responseState.data.billShippingMethod,
                                onMove = onSuccess
                            )
                        }
                        is ResponseState.Loading -> _uiState.update { state -> state.copy(isLoading = responseState.loading) }
                        is ResponseState.Error -> {
                            // Unlike the move flow, the error code decides through stayOnScreen
                            // whether the dialog is shown as an info dialog.
                            setErrorState(
                                errorMessage = responseState.errorMessage,
                                isInfoDialog = cmsHelper.stayOnScreen(responseState.errorCode)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Every item gets a bullet and its own newline, so the result ends with a newline; ["A"] gives
     * "• A\n", and an empty list gives "".
     */
    private fun createCancelledItemsListAsString(cancelledItems: List<String>): String {
        return if (cancelledItems.isNotEmpty()) cancelledItems.joinToString(
            separator = ""
        ) { lineItem ->
            "\u2022 $lineItem\n"
        } else ""
    }

    /**
     * The UAG flow always uses the plain confirmation text; other flows use the with-setup text
     * only when isSetupRequired is true, and a null value counts as false.
     */
    private fun getConfirmationText(): String {
        return if (operationsStateHolder.state.value.flowType == TransferFlowType.UAG) {
            cmsHelper.getCmsValueAsString(PageManager.NativeSolTransferPageManager, "sol.transfer.summary.confirmation.description")
        } else {
            cmsHelper.getCmsValueAsString(
                pm = PageManager.NativeSolTransferPageManager,
                key = if (operationsStateHolder.state.value.selectedPreferences?.isSetupRequired == true)
                    "sol.transfer.summary.confirmationwithsetup.description" else "sol.transfer.summary.confirmation.description"
            )
        }
    }

    /**
     * The result can be shorter than the input, because campaigns without a first offer
     * description produce no text and are dropped by mapNotNull.
     */
    private fun createOKDCampaignDescription(okds: List<OKDCampaignModel>): ImmutableList<String> {
        return if (okds.isEmpty()) {
            persistentListOf()
        } else {
            okds.mapNotNull {
                getOkdCampaignDescription(it)
            }.toImmutableList()
        }
    }

    /**
     * The CMS key is the prefix, then the type string, then ThreePrice, TwoPrice or OnePrice, then
     * ".description"; a null result means nothing is shown for that campaign.
     */
    private fun getOkdCampaignDescription(okdCampaign: OKDCampaignModel): String? {
        // Device offers use the TV device texts when the selected campaign includes web TV
        val okdType = if (okdCampaign.type == OKDType.DEVICE && (operationsStateHolder.state.value.selectedCampaign?.hasWebTv == true)) {
            // Only the "DEVICE" part of the type string is replaced, so a type string containing
            // it once gets "TV_DEVICE" there and the rest is kept.
            okdCampaign.type.type.replace("DEVICE", "TV_DEVICE")
        } else {
            okdCampaign.type.type
        }
        // Branches are tried in order: all three offers give the three-price text, and the first
        // two without a third give the two-price text. Anything else uses the one-price text when
        // a first offer exists, so first and third without a second falls back to one price and
        // drops the third, and no first offer gives null.
        return when {
            okdCampaign.firstOfferDescription != null &&
                okdCampaign.secondOfferDescription != null &&
                okdCampaign.thirdOfferDescription != null -> {
                // "{0}" always receives okdCampaign, or an empty string, and "{1}" to "{3}"
                // receive the offer descriptions in order; any placeholder the template lacks is
                // simply skipped by replace.
                cmsHelper.getSolKey("campaignChange.orderSummary.okd" + okdType + "ThreePrice.description")
                    .replace("{0}", okdCampaign.okdCampaign.orEmpty())
                    .replace("{1}", okdCampaign.firstOfferDescription.toString())
                    .replace("{2}", okdCampaign.secondOfferDescription.toString())
                    .replace("{3}", okdCampaign.thirdOfferDescription.toString())
            }
            okdCampaign.firstOfferDescription != null &&
                okdCampaign.secondOfferDescription != null &&
                okdCampaign.thirdOfferDescription == null -> {
                cmsHelper.getSolKey("campaignChange.orderSummary.okd" + okdType + "TwoPrice.description")
                    .replace("{0}", okdCampaign.okdCampaign.orEmpty())
                    .replace("{1}", okdCampaign.firstOfferDescription.toString())
                    .replace("{2}", okdCampaign.secondOfferDescription.toString())
            }
            else -> okdCampaign.firstOfferDescription?.let { firstOffer ->
                cmsHelper.getSolKey("campaignChange.orderSummary.okd" + okdType + "OnePrice.description")
                    .replace("{0}", okdCampaign.okdCampaign.orEmpty())
                    .replace("{1}", firstOffer)
            }
        }
    }
}
