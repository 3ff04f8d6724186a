/*
 * Drives an invoice summary screen by keeping one InvoiceSummaryUIState in a StateFlow, which is
 * first filled with CMS labels and then updated as the caller supplies invoices and picks one.
 * Picking an invoice asks use cases for its summary and button visibility. Each successful result
 * is cached in memory, by invoice id or by invoice date, so choosing the same invoice again skips
 * the use case call. downloadPdf opens a PDF already saved in the app's downloads folder, or else
 * fetches base64 content, writes it to a file and opens it, with the loading flag set for the
 * length of the fetch. setInvoiceList must run before the index overload of setSelectedInvoice,
 * which reads that list.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.summary.ms

import android.content.Context
import android.content.Intent
import android.os.Environment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.summary.ms.domain.useCase.GetInvoicePdfUseCase
import com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.summary.ms.domain.useCase.GetInvoiceSummaryButtonVisibilityUseCase
import com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.summary.ms.domain.useCase.GetInvoiceSummaryUseCase
import com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.summary.ms.domain.useCase.InvoiceSummaryButtonVisibilityUiModel
import com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.summary.ms.domain.useCase.InvoiceSummaryUiModel
import com.ralvetro.core.extension.safeStartActivity
import com.ralvetro.core.model.ButtonDto
import com.ralvetro.core.util.FileUtil
import com.ralvetro.data.model.bill.InvoiceUiModel
import com.ralvetro.data.model.request.WebChatTokenRequestDTO
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.bill.BillRepository
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.network.getProperty
import com.sysabex.pagemanager.repository.PageManagerRepository

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class InvoiceSummaryViewModel @Inject constructor(
    private val getInvoiceSummaryUseCase: GetInvoiceSummaryUseCase,
    private val buttonVisibilityUseCase: GetInvoiceSummaryButtonVisibilityUseCase,
    private val getInvoicePdfUseCase: GetInvoicePdfUseCase,
    private val billRepository: BillRepository,
    private val context: Context,
    val cmsHelper: CmsHelper,
    private val pageManagerRepository: PageManagerRepository
) : ViewModel() {

    /**
     * Every change goes through update with copy, so updates from separate coroutines each apply
     * to the latest state instead of overwriting each other.
     */
    private val _invoiceSummaryUiState: MutableStateFlow<InvoiceSummaryUIState> =
        MutableStateFlow(InvoiceSummaryUIState())
    val invoiceSummaryUiState: StateFlow<InvoiceSummaryUIState> =
        _invoiceSummaryUiState.asStateFlow()

    /**
     * Only successful results are stored, so a failed request is tried again the next time that
     * invoice is selected. Neither map is ever cleared, so entries last as long as this view
     * model.
     */
    private val invoiceSummaryCache = HashMap<String, InvoiceSummaryUiModel>()
    private val buttonVisibilityCache =
        HashMap<Long, InvoiceSummaryButtonVisibilityUiModel>()

    init {

        // Runs once per view model. A missing label falls back to an empty string, while the
        // dispute button's title and url stay null when the page manager or the key is absent.
        viewModelScope.launch {
            pageManagerRepository.getPageManager(PageManager.NativeBillPageManager.pageManager)
                .let {
                    _invoiceSummaryUiState.update { currentData ->
                        currentData.copy(
                            disputeButton = ButtonDto(
                                title = it?.getLabel("bill.card.dispute.button.name"),
                                url = it?.getProperty("webchat.dispute.url")
                            ),
                            uiTexts = currentData.uiTexts.copy(
                                noBillText = it?.getLabel("redesign.bill.card.nobill.text")
                                    ?: "",
                                currencyText = it?.getLabel("v3.bill.total.amount.currency")
                                    ?: "",
                                payNowButtonText = it?.getLabel("bill.card.paynow.button.name")
                                    ?: "",
                                disputeButtonDescription = it?.getLabel("disputeButtonDescription")
                                    ?: ""
                            ),
                        )
                    }
                }
        }
    }

    /**
     * toMutableList stores a new list, so later changes to the caller's list do not reach the
     * state. The current selection is left as it is.
     */
    fun setInvoiceList(invoiceList: List<InvoiceUiModel>) {
        _invoiceSummaryUiState.update { currentValue ->
            currentValue.copy(
                invoiceList = invoiceList.toMutableList()
            )
        }
    }

    /**
     * A null date does nothing and keeps the previous buttonVisibility. A cache hit updates the
     * state at once, while a miss updates it later from a coroutine.
     */
    private fun getInvoiceButtonVisibility(invoiceDate: Long?) {
        invoiceDate?.apply {
            if (buttonVisibilityCache.containsKey(invoiceDate)) {
                _invoiceSummaryUiState.update { currentValue ->
                    currentValue.copy(buttonVisibility = buttonVisibilityCache[invoiceDate])
                }
            } else {
                viewModelScope.launch {
                    buttonVisibilityUseCase(invoiceDate).apply {
                        onSuccess {
                            buttonVisibilityCache[invoiceDate] = it
                            _invoiceSummaryUiState.update { currentValue ->
                                currentValue.copy(
                                    buttonVisibility = it
                                )
                            }
                        }
                        // On failure the field is cleared to null rather than keeping the value
                        // from the invoice selected before.
                        onFailure {
                            _invoiceSummaryUiState.update { currentValue ->
                                currentValue.copy(
                                    buttonVisibility = null
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A cache hit sets the summary synchronously. A failed use case call leaves both
     * selectedInvoiceSummary and showAnalyseButton unchanged.
     */
    private fun getInvoiceSummary(invoiceId: String) {
        if (invoiceSummaryCache.containsKey(invoiceId)) {
            _invoiceSummaryUiState.update { currentValue ->
                val cachedSummary = invoiceSummaryCache.getValue(invoiceId)
                currentValue.copy(
                    selectedInvoiceSummary = cachedSummary,
                    showAnalyseButton = cachedSummary.showAnalyseButton
                )
            }
        } else {
            viewModelScope.launch {
                getInvoiceSummaryUseCase(invoiceId).apply {
                    onSuccess {
                        invoiceSummaryCache[invoiceId] = it
                        _invoiceSummaryUiState.update { currentValue ->
                            currentValue.copy(
                                selectedInvoiceSummary = it,
                                showAnalyseButton = it.showAnalyseButton
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * A null invoice changes nothing. An invoice with a null invoiceId still becomes
     * selectedInvoice, but no summary or visibility request is made. Both requests start before
     * selectedInvoice is set, so a cached summary can appear in the state one update before the
     * invoice itself.
     */
    fun setSelectedInvoice(invoice: InvoiceUiModel?) {
        invoice?.apply {
            invoice.invoiceId?.apply {
                getInvoiceSummary(invoice.invoiceId!!)
                getInvoiceButtonVisibility(invoice.invoiceDate)
            }
            _invoiceSummaryUiState.update { currentValue ->
                currentValue.copy(selectedInvoice = invoice)
            }
        }
    }

    fun setSelectedInvoice(index: Int) {
        // A null list passes null and does nothing. An index outside the list throws
        // IndexOutOfBoundsException from get.
        setSelectedInvoice(invoice = invoiceSummaryUiState.value.invoiceList?.get(index))
    }

    fun downloadPdf() {
        _invoiceSummaryUiState.value.selectedInvoice?.apply {
            // The file name depends only on msisdn and the invoice month. For example, an invoice
            // dated in month 07 gives "Fatura_<msisdn>_<year>_07.pdf", so two invoices in the same
            // month share one file. A null invoiceDate formats epoch 0 in the default time zone.
            val dateFormatter = SimpleDateFormat("yyyy_MM", Locale.getDefault())
            val dateString = dateFormatter.format(Date(invoiceDate ?: 0L))
            val filename = "Fatura" + "_" + msisdn + "_" + dateString + ".pdf"
            val localFile = File(
                context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                filename
            )
            // A file already on disk is opened directly, without setting loading and without
            // calling the use case.
            if (localFile.exists()) {
                FileUtil.getPdfIntent(context, localFile).apply {
                    // Starting an activity from a Context that is not an Activity requires
                    // FLAG_ACTIVITY_NEW_TASK.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.safeStartActivity(this)
                }
                return
            }
            _invoiceSummaryUiState.update { currentValue ->
                currentValue.copy(loading = true)
            }
            viewModelScope.launch {
                // this@apply is the invoice selected when downloadPdf was called, so a later
                // change of selection does not affect this download.
                getInvoicePdfUseCase(this@apply.invoiceDate).apply {
                    onSuccess {
                        val file = FileUtil.writeBase64PdfToFile(context, it, filename)
                        // If the write returns null, no viewer opens, but loading is still cleared
                        // below.
                        file?.apply {
                            FileUtil.getPdfIntent(context, this).apply {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                context.safeStartActivity(this)
                            }
                        }
                        _invoiceSummaryUiState.update { currentValue ->
                            currentValue.copy(loading = false)
                        }
                    }
                    onFailure {
                        _invoiceSummaryUiState.update { currentValue ->
                            currentValue.copy(loading = false)
                        }
                    }
                }
            }
        }
    }

    /**
     * The screen name is read from the analytics CMS page at each call, not cached.
     */
    fun sendGTMScreenView() {
        AnalyticsUtil.sendGTMScreenView(
            cmsHelper.getCmsValueAsString(
                PageManager.NativeAnalyticsPageManager,
                "ga.event.invoice.summary.screenname"
            )
        )
    }

    /**
     * Read once when the view model is created, so it does not follow later changes in
     * AccountUtils.
     */
    val msisdn = AccountUtils.msisdnFormatted

    fun getWebChatToken(webChatTokenRequestDTO: WebChatTokenRequestDTO) {
        viewModelScope.launch {
            // Every emission is handled. Each Success that carries a non-null token replaces
            // webChatToken, while errors and other states keep the previous token.
            billRepository.getWebChatToken(webChatTokenRequestDTO = webChatTokenRequestDTO).collect { result ->
                when (result) {
                    is ResponseState.Success -> {
                        result.data?.webChatToken?.let {
                            _invoiceSummaryUiState.update { it1 -> it1.copy(webChatToken = it) }
                        }
                    }

                    is ResponseState.Error -> {

                    }

                    else -> {}
                }
            }
        }
    }
}
