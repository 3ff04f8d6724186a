/*
 * Drives the SOL bill summary screen. At construction it loads CMS texts and page properties, then
 * builds an invoice list either from a response passed in by the caller or from network use cases,
 * and tracks which invoice is selected along with its detail lines. All screen state lives in one
 * MutableStateFlow of SolBillSummaryUiState, replaced through copy. One-shot flags such as
 * shouldNavigateToBillDetail and shouldShowOtpScreen are raised here and must be cleared by the
 * screen through the matching onBillDetailNavigated and onOtpScreenShown calls. The analyze flow
 * chains customer assets, billing code and invoices requests before passing a route to the
 * caller's onNavigate callback.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.summary

import android.content.Context
import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.SolBillDashboardRoute
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.detail.SolBillDetailOtpState
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.domain.usecase.SolBillBillingCodeUseCase
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.domain.usecase.SolBillCustomerAssetsUseCase
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.domain.usecase.SolBillInvoicesUseCase
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.summary.domain.usecase.GetSolInvoiceDetailsSummaryUseCase
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.summary.domain.usecase.GetSolInvoicePdfUseCase
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.summary.domain.usecase.GetSolMyBillsUseCase
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.summary.domain.usecase.GetSolOnDemandInvoiceUseCase
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.summary.domain.usecase.mapper.toInvoiceUiModelList
import com.ralvetro.core.extension.orZero
import com.ralvetro.core.extension.safeStartActivity
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.core.util.FileUtil
import com.ralvetro.data.model.request.BillRequestType
import com.ralvetro.data.model.response.BillResponseDto
import com.ralvetro.data.network.MSThrowable
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.pagemanager.network.getProperty
import com.sysabex.pagemanager.repository.PageManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Dependencies arrive through constructor injection, and cmsHelper is public so the screen can
 * read CMS values itself.
 */
class SolBillSummaryViewModel @Inject constructor(
    private val getSolMyBillsUseCase: GetSolMyBillsUseCase,
    private val getSolOnDemandInvoiceUseCase: GetSolOnDemandInvoiceUseCase,
    private val invoiceDetailsSummaryUseCase: GetSolInvoiceDetailsSummaryUseCase,
    private val solInvoicePdfUseCase: GetSolInvoicePdfUseCase,
    private val solBillCustomerAssetsUseCase: SolBillCustomerAssetsUseCase,
    private val solBillInvoicesUseCase: SolBillInvoicesUseCase,
    private val solBillBillingCodeUseCase: SolBillBillingCodeUseCase,
    private val getCommunicationNumberUseCase: GetCommunicationNumberUseCase,
    private val pageManagerRepository: PageManagerRepository,
    val cmsHelper: CmsHelper,
    private val cmsCommon: CmsCommon
) : BaseViewModel() {

    private val _uiState = MutableStateFlow(SolBillSummaryUiState())
    val uiState: StateFlow<SolBillSummaryUiState> = _uiState.asStateFlow()

    /**
     * Caches detail lines per invoice id so reselecting a bill skips the detail request. A key
     * with a null value still counts as cached, because setSelectedBill checks containsKey rather
     * than the value.
     */
    private val invoiceDetailsSummaryMap = mutableMapOf<Long?, List<BillDetailUiModel>?>()

    /**
     * Holds the most recent selection so a detail response that arrives after the user has picked
     * another bill does not overwrite selectedInvoice.
     */
    private var latestSelectedInvoiceId: Long? = null

    /**
     * Read once in setInitialUiTexts and not refreshed afterwards, so it reflects the account at
     * the time the view model was created.
     */
    var msisdn: String? = null
        private set

    /**
     * Texts are set synchronously before anything can collect uiState, while page content loads in
     * a coroutine and fills its fields later.
     */
    init {
        setInitialUiTexts()
        getPageContent()
    }

    private fun setInitialUiTexts() {
        val nativeBillPageManager = PageManager.NativeBillPageManager

        val uiTexts = UiTexts(
            noBillText = cmsHelper.getCmsValueAsString(
                nativeBillPageManager, "redesign.bill.card.nobill.text"
            ),
            currencyText = cmsHelper.getCmsValueAsString(
                nativeBillPageManager, "v3.bill.total.amount.currency"
            ),
            payNowButtonText = cmsHelper.getCmsValueAsString(
                nativeBillPageManager, "bill.card.paynow.button.name"
            ),
            downloadText = cmsHelper.getCmsValueAsString(
                nativeBillPageManager, "bill.details.download.text"
            ),
            uploadText = cmsHelper.getCmsValueAsString(
                nativeBillPageManager, "bill.details.upload.text"
            ),
            dateText = cmsHelper.getCmsValueAsString(
                nativeBillPageManager, "bill.details.dropdown.date.title"
            ),
            errorDialogButtonText = cmsCommon.getGeneralErrorPopupButtonText(),
            errorDialogTitle = cmsCommon.getGeneralErrorPopupTitle()
        )

        msisdn = AccountUtils.getMsisdn()

        _uiState.update {
            it.copy(uiTexts = uiTexts)
        }
    }

    private fun getPageContent() {
        val solBillPageManager = PageManager.NativeSolBillingPageManager.getPageManager()

        viewModelScope.launch {
            val pageData = pageManagerRepository.getPageManager(solBillPageManager)

            // A null page result leaves invoiceAmountType and analyzeButtonVersionControl at their
            // defaults. invoiceAmountType is compared later in checkInvoicesAndNavigate, so an
            // analyze click before this finishes compares against the default.
            pageData?.let { data ->
                _uiState.update { state ->
                    state.copy(
                        invoiceAmountType = data.getProperty("sol.bill.main.amount.type"),
                        analyzeButtonVersionControl = data
                            .getProperty("sol.analysis.button.android.min.version")
                            .replace(".", "")
                    )
                }
            }
        }
    }

    /**
     * Uses the passed response when it has a bill at defPosition, and otherwise fetches from the
     * network. A negative or out-of-range defPosition makes getOrNull return null, so the network
     * path also runs when a response was given, and it then replaces that invoice list.
     */
    fun checkAndGetBills(
        intentBillResponseDto: BillResponseDto?,
        defPosition: Int,
        billingAccountId: Long?
    ) {
        // RESPONSE IS NOT NULL
        intentBillResponseDto?.let { responseDto ->
            responseDto.toInvoiceUiModelList().also { invoiceList ->
                _uiState.update {
                    it.copy(
                        invoiceList = invoiceList,
                        pastBillsButtonText = responseDto.pastBillsButton?.title,
                        pastBillsButtonUrl = responseDto.pastBillsButton?.url
                    )
                }

                // SET THE DATA TO THE MAP
                invoiceList.filter { it.billingAccountId != null }.map {
                    // Only invoices with a billing account id are pre-cached, and the others get
                    // their details fetched when selected. map is used here only for its side
                    // effect.
                    invoiceDetailsSummaryMap[it.invoiceId] = it.invoiceDetails
                }

            }.getOrNull(defPosition)?.let { billResponse ->
                setSelectedBill(billResponse.invoiceId)
                // This non-local return leaves checkAndGetBills itself, which skips the network
                // requests below.
                return
            }
        }

        // RESPONSE IS NULL OR HAS NO BILL AT THE DEFAULT POSITION
        viewModelScope.launch {
            // BILLING ACCOUNT ID IS GIVEN - FETCH MY BILLS AND ON DEMAND INVOICES TOGETHER
            billingAccountId?.let { billingAccId ->
                val taskOne =
                    async { getSolMyBillsUseCase(requestType = BillRequestType.LIGHT) }
                // Runs concurrently with taskOne, and awaitAll waits for both results before
                // either is examined.
                val taskTwo = async { getSolOnDemandInvoiceUseCase(billingAccId.toString()) }

                val deferredResponses = awaitAll(taskOne, taskTwo)

                val taskOneResponse = deferredResponses[0]
                val taskTwoResponse = deferredResponses[1]

                // Both requests must succeed. If either fails, the screen shows an error even when
                // the other succeeded, and the light-only fallback below is skipped.
                if (taskOneResponse.isSuccess && taskTwoResponse.isSuccess) {
                    val myBillsResponse = taskOneResponse.getOrNull()
                    val onDemandResponse = taskTwoResponse.getOrNull()

                    // orEmpty turns a null success value into an empty list. For example, with 3
                    // my-bills entries and 1 on-demand invoice, a defPosition of 3 selects the
                    // on-demand invoice.
                    val priorityList = (myBillsResponse.orEmpty() + onDemandResponse.orEmpty())

                    // MY BILLS FIRST, THEN ON DEMAND INVOICES
                    _uiState.update { it.copy(invoiceList = priorityList) }

                    // If defPosition is past the combined list, there is no return here, so
                    // control falls through to the light request below, which replaces invoiceList
                    // with my bills only.
                    priorityList.getOrNull(defPosition)?.let { billResponse ->
                        setSelectedBill(billResponse.invoiceId)
                        return@launch
                    }
                } else {
                    _uiState.update {
                        it.copy(isError = true)
                    }
                    return@launch
                }
            }

            // OTHERWISE ONLY THE LIGHT MY BILLS REQUEST
            getSolMyBillsUseCase(requestType = BillRequestType.LIGHT).apply {
                onSuccess { responseList ->
                    _uiState.update { it.copy(invoiceList = responseList) }
                    // An out-of-range defPosition leaves the list shown with nothing selected and
                    // no error flag.
                    responseList.getOrNull(defPosition)?.let { billResponse ->
                        setSelectedBill(billResponse.invoiceId)
                    }
                }
                onFailure {
                    _uiState.update { it.copy(isError = true) }
                }
            }
        }
    }

    /**
     * Only the first invoice with a matching title is selected. A title that matches nothing
     * changes no state.
     */
    fun setSelectedBillBySpinnerTitle(title: String) {
        _uiState.value.invoiceList.find { it.spinnerDateTitle == title }?.let { selectedInvoice ->
            setSelectedBill(selectedInvoice.invoiceId)
        }
    }

    /**
     * Invoices from the intent response come from the cache, and all others trigger a detail
     * request that is cached for later.
     */
    private fun setSelectedBill(invoiceId: Long?) {
        latestSelectedInvoiceId = invoiceId
        val existingBill = _uiState.value.invoiceList.find { it.invoiceId == invoiceId }

        if (invoiceDetailsSummaryMap.containsKey(invoiceId)) {
            // The list element is changed in place, so the entry in invoiceList and
            // selectedInvoice are the same object. If invoiceId is not in the list, existingBill
            // is null and selectedInvoice becomes null.
            existingBill?.invoiceDetails = invoiceDetailsSummaryMap[invoiceId]
            _uiState.update { it.copy(selectedInvoice = existingBill) }
        } else {
            viewModelScope.launch {
                invoiceDetailsSummaryUseCase(invoiceId).apply {
                    onSuccess { responseDto ->
                        existingBill?.invoiceDetails = responseDto?.invoiceDetails
                        // Drops the UI update when another bill was selected while this request
                        // was running, although the details are still stored on the bill and
                        // cached.
                        if (latestSelectedInvoiceId == invoiceId) {
                            _uiState.update { it.copy(selectedInvoice = existingBill) }
                        }
                        // A null response is not cached, so the next selection of this invoice
                        // requests it again.
                        responseDto?.let { invoiceDetailsSummaryMap[invoiceId] = it.invoiceDetails }
                    }

                    // On failure, the current bill is still shown with whatever details it already
                    // had, and nothing is cached, so a later selection retries.
                    onFailure {
                        if (latestSelectedInvoiceId == invoiceId) existingBill?.let { selectedBillModel ->
                            _uiState.update { it.copy(selectedInvoice = selectedBillModel) }
                        }
                    }
                }
            }
        }
    }

    /**
     * isLoading is raised before the coroutine starts and cleared on both outcomes.
     */
    fun downloadAndOpenPdf(context: Context) {
        _uiState.update { it.copy(isLoading = true) }

        viewModelScope.launch {
            // orZero sends invoice id 0 when no invoice is selected.
            solInvoicePdfUseCase(
                invoiceId = _uiState.value.selectedInvoice?.invoiceId.orZero(),
                context = context
            ).apply {
                onSuccess { downloadedFile ->
                    _uiState.update { it.copy(isLoading = false) }

                    val intent = FileUtil.getPdfIntent(context, downloadedFile)
                    // Android requires this flag when an activity is started from a context that
                    // is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.safeStartActivity(intent)
                }

                onFailure {
                    _uiState.update { it.copy(isLoading = false, isPdfError = true) }
                }
            }
        }
    }

    /**
     * Success raises shouldShowOtpScreen for the screen to consume. Failure stores the message in
     * errorMessage, which stays set until clearError is called.
     */
    private fun getCommunicationNumber() {
        _uiState.update { it.copy(isLoading = true) }

        viewModelScope.launch {
            getCommunicationNumberUseCase().apply {
                onSuccess { model ->
                    _uiState.update { it.copy(isLoading = false, communicationNumber = model, shouldShowOtpScreen = true) }
                }
                onFailure { throwable ->
                    _uiState.update { it.copy(isLoading = false, communicationNumber = null, errorMessage = throwable.message) }
                }
            }
        }
    }

    /**
     * Runs inside onAnalyzeClick's coroutine and receives isLoading already set to true. Each
     * branch clears isLoading itself, so every exit path ends the loading state.
     */
    private suspend fun checkInvoicesAndNavigate(
        billAccountId: String,
        parentOfferName: String,
        onNavigate: (SolBillDashboardRoute) -> Unit
    ) {
        solBillBillingCodeUseCase(billAccountId).apply {
            onSuccess { billingCode ->
                val billingCodeLong = billingCode.toLongOrNull() ?: -1L

                solBillInvoicesUseCase(billingCodeLong).apply {
                    onSuccess { responseList ->
                        _uiState.update { it.copy(isLoading = false) }

                        val invoiceAmountType = _uiState.value.invoiceAmountType

                        // Picks the groups of the first invoice response whose mainDescription
                        // equals the CMS amount type. Null entries and a missing match both give
                        // null groups.
                        val selectedGroup = responseList.firstOrNull { response ->
                            response?.mainDescription == invoiceAmountType
                        }?.groups

                        // Two or more groups lead to the analyze route. With zero or one group, or
                        // no matching response, an analytics event is sent and the empty route is
                        // used, so a single group counts as empty.
                        if (selectedGroup.orEmpty().size >= 2) {
                            onNavigate(
                                SolBillDashboardRoute.SolBillAnalyzeRoute(
                                    billAccountId = billAccountId,
                                    billingCode = billingCode,
                                    parentOfferName = parentOfferName
                                )
                            )
                        } else {
                            solBillSummarySendGA4Event(
                                eventNameOrResId = R.string.ga_event_name_sol_faturaanaliz_uyari,
                                params = mapOf(
                                    AnalyticsUtil.getString(R.string.ga_event_parameter_sol_urun_secimi) to parentOfferName
                                )
                            )

                            onNavigate(SolBillDashboardRoute.EmptyInvoicesRoute)
                        }
                    }

                    onFailure { throwable ->
                        val msThrowable = throwable as? MSThrowable
                        // Failures that are not MSThrowable still set isError but leave
                        // errorMessage null.
                        _uiState.update { it.copy(isLoading = false, isError = true, errorMessage = msThrowable?.errorMessage) }
                    }
                }
            }

            onFailure { throwable ->
                val msThrowable = throwable as? MSThrowable
                _uiState.update { it.copy(isLoading = false, isError = true, errorMessage = msThrowable?.errorMessage) }
            }
        }
    }

    /**
     * Only errorMessage is cleared, and isError and isPdfError keep their values.
     */
    fun clearError() {
        _uiState.update {
            it.copy(errorMessage = null)
        }
    }

    fun onAnalyzeClick(onNavigate: (SolBillDashboardRoute) -> Unit) {
        // Any loading in progress, including a PDF download, blocks a second analyze chain from
        // starting.
        if (_uiState.value.isLoading) return

        _uiState.update { it.copy(isLoading = true) }

        viewModelScope.launch {
            solBillCustomerAssetsUseCase().apply {
                onSuccess { response ->

                    val filteredAssets = response.filterNotNull()

                    // Null assets are dropped before counting. For example, a response of [asset,
                    // null] counts as one asset and goes straight to the invoice check, while zero
                    // assets leads to the empty route.
                    when (filteredAssets.size) {
                        1 -> {
                            val asset = filteredAssets.first()
                            // isLoading stays true here, and checkInvoicesAndNavigate clears it
                            // once its requests finish.
                            checkInvoicesAndNavigate(asset.billAccountId, asset.parentOfferName, onNavigate)
                        }
                        in 2..Int.MAX_VALUE -> {
                            _uiState.update { it.copy(isLoading = false) }
                            onNavigate(SolBillDashboardRoute.SolBillProductSelectionRoute)
                        }
                        else -> {
                            _uiState.update { it.copy(isLoading = false) }
                            onNavigate(SolBillDashboardRoute.EmptyInvoicesRoute)
                        }
                    }
                }
                onFailure { throwable ->
                    val msThrowable = throwable as? MSThrowable
                    _uiState.update { it.copy(isLoading = false, isError = true, errorMessage = msThrowable?.errorMessage) }
                }
            }
        }
    }

    fun onBillDetailClick() {
        // The event is sent on every click, before the verification state is checked.
        solBillSummarySendGA4Event(eventNameOrResId = R.string.ga_event_name_sol_faturayiincele_detay_click)
        // The verification state is kept on SolBillDetailOtpState rather than in uiState. Once it
        // is set, later clicks navigate directly without requesting the communication number.
        if (SolBillDetailOtpState.isOtpVerified) {
            _uiState.update { it.copy(shouldNavigateToBillDetail = true) }
        } else {
            getCommunicationNumber()
        }
    }

    /**
     * Resets the one-shot flag so the screen does not navigate again when it re-reads the same
     * state.
     */
    fun onBillDetailNavigated() {
        _uiState.update { it.copy(shouldNavigateToBillDetail = false) }
    }

    fun onOtpScreenShown() {
        _uiState.update { it.copy(shouldShowOtpScreen = false) }
    }

    /**
     * Records the verification and hash key first, so a later onBillDetailClick skips the OTP
     * step.
     */
    fun onOtpSuccess(hashKey: String) {
        SolBillDetailOtpState.isOtpVerified = true
        SolBillDetailOtpState.verifiedOtpHashKey = hashKey
        _uiState.update { it.copy(shouldNavigateToBillDetail = true) }
    }

    /**
     * params defaults to an empty map, for events that carry no custom parameters.
     */
    fun solBillSummarySendGA4Event(eventNameOrResId: Int, params: Map<String, Any?> = emptyMap()) {
        AnalyticsUtil.sendGA4Event(
            eventNameOrResId = eventNameOrResId,
            customParams = params
        )
    }
}
