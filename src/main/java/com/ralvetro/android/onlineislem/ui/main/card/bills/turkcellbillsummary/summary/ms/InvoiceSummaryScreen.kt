/*
 * Renders a bill summary screen from the state of `InvoiceSummaryViewModel`, which is the single
 * source for the selected invoice, its summary, button visibility and loading. The caller's
 * invoice list and default index are pushed into the view model through effects, and the resulting
 * state then drives the UI. The top bar offers PDF download and a month spinner, the bottom bar
 * shows dates, amount, dispute and web chat actions, and the content lists summary details. Month
 * picks go both to the view model and to the caller through `onMonthSelected`.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.summary.ms

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.common.BillTitle
import com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.common.BillTopBar
import com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.summary.component.BillDetailCollapsableLazyColumn
import com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.summary.component.BillSummaryBottomBar
import com.ralvetro.core.util.TDateUtil
import com.ralvetro.data.model.bill.InvoiceUiModel
import com.ralvetro.data.model.bill.spinnerTitle
import com.ralvetro.data.model.enums.WebChatType
import com.ralvetro.data.model.request.WebChatTokenRequestDTO
import com.ralvetro.data.network.RequestFactory

@Composable
fun InvoiceSummaryScreen(
    model: InvoiceSummaryViewModel = hiltViewModel(),
    invoiceList: List<InvoiceUiModel>,
    defaultIndex: Int = 0,
    onBackPressedClickListener: () -> Unit,
    openUrl: (String) -> Unit,
    openBillDetailScreen: (InvoiceUiModel?) -> Unit,
    openPaycell: (String) -> Unit,
    onMonthSelected: (Int) -> Unit,
    openBillAnalyze: () -> Unit,
    setPdfDownloadVisibilityForDetail: (Boolean, String) -> Unit,
) {
    // Used only to resolve the string resources for the analytics event sent from the analyze
    // icon.
    val context = LocalContext.current
    // Collection pauses while the lifecycle is below STARTED, and each new state value recomposes
    // the screen.
    val state by model.invoiceSummaryUiState.collectAsStateWithLifecycle()
    val selectedInvoice = state.selectedInvoice
    // Until the `setInvoiceList` effect has run, this can still differ from the `invoiceList`
    // parameter.
    val uiInvoiceList = state.invoiceList
    // Position of the selected invoice in the state's list, 0 when it is not found
    val index =
        (uiInvoiceList?.indexOfFirst { it.invoiceId == selectedInvoice?.invoiceId } ?: 0).coerceAtLeast(0)

    // When null, the Scaffold content slot draws nothing.
    val summary = state.selectedInvoiceSummary

    // Runs after the first composition, and again whenever a list unequal to the previous one is
    // passed in.
    LaunchedEffect(invoiceList) {
        model.setInvoiceList(invoiceList)
    }

    // Keyed on the index alone, so a new list with the same index does not reselect. An empty list
    // skips selection, and `defaultIndex` must lie within the list's bounds.
    LaunchedEffect(defaultIndex) {
        if (invoiceList.isNotEmpty()) {
            model.setSelectedInvoice(invoiceList.get(defaultIndex))
        }
    }

    // The `Unit` key sends the screen view once each time the screen enters composition.
    LaunchedEffect(Unit) { model.sendGTMScreenView() }

    // Re-runs only when the PDF flag changes, so it reports the invoice id selected at that
    // moment. A null flag is sent as false, and a null id as "".
    LaunchedEffect(state.buttonVisibility?.downloadPdf) {
        setPdfDownloadVisibilityForDetail(
            state.buttonVisibility?.downloadPdf ?: false,
            selectedInvoice?.invoiceId ?: "",
        )
    }

    // One id is shared by the top bar, title, bottom bar and content.
    val viewId = "ui-main-card-bills-billSummary"

    Box(modifier = Modifier.fillMaxSize()) {
        Scaffold(
            topBar = {
                Column(
                    modifier = Modifier.shadow(dimens.spacing.xxs),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // A null `downloadPdf` is passed through unchanged, and a null `msisdn`
                    // becomes "".
                    BillTopBar(
                        isPdfDownloadable = state.buttonVisibility?.downloadPdf,
                        viewId = viewId,
                        msisdn = model.msisdn ?: "",
                        onBackPressedClickListener = onBackPressedClickListener,
                        pdfDownloadClick = { model.downloadPdf() },
                    )
                    // The callback gets an index into the spinner list. For example, picking the
                    // third month passes 2 to both `setSelectedInvoice` and `onMonthSelected`.
                    BillTitle(
                        position = index,
                        spinnerList = uiInvoiceList?.map { it.spinnerTitle }?.toMutableList(),
                        shouldShowAnalyzeIcon = state.showAnalyseButton,
                        viewId = viewId,
                        cmsHelper = model.cmsHelper,
                        setCurrentShownBill = {
                            model.setSelectedInvoice(it)
                            onMonthSelected(it)
                        },
                        openBillAnalyzeScreen = {
                            AnalyticsUtil.sendGAEvent(
                                context.getString(R.string.gtm_event_category_bill_payment),
                                context.getString(R.string.gtm_event_action_click),
                                model.cmsHelper.getCmsValueAsString(
                                    PageManager.NativeBillPageManager,
                                    "bill.analyze.back.button.name",
                                ),
                            )
                            openBillAnalyze()
                        },
                    )
                }
            },
            bottomBar = {
                BillSummaryBottomBar(
                    periodEndingDate = selectedInvoice?.invoiceDate?.let {
                        // A missing invoice date shows "".
                        TDateUtil.formatDateToStr(
                            it,
                        )
                    } ?: "",
                    paymentDate = selectedInvoice?.invoiceDueDate?.let {
                        // A missing due date likewise falls back to "".
                        TDateUtil.formatDateToStr(
                            it,
                        )
                    } ?: "",
                    totalPayment = selectedInvoice?.invoiceAmount.orEmpty(),
                    disputeButton = if (state.showDisputeButton) state.disputeButton else null,
                    viewId = viewId,
                    getWebChatToken = {
                        model.getWebChatToken(
                            RequestFactory.getRequestDto(
                                WebChatTokenRequestDTO(),
                            ).apply {
                                // Sets the type on the DTO returned by `RequestFactory` before the
                                // view model sends it.
                                webChatType = WebChatType.FATURA
                            },
                        )
                    },
                    openUrl = openUrl,
                    openBillDetailScreen = { openBillDetailScreen(selectedInvoice) },
                )
            },
            containerColor = Color.White,
            content = {
                summary?.let { summary ->
                    BillDetailCollapsableLazyColumn(
                        summary.invoiceSummaryDetails ?: listOf(),
                        it,
                        openUrl,
                        openPaycell,
                        viewId = viewId,
                    )
                }
            },
        )
        // Drawn after the Scaffold inside the same Box, so the dialog sits on top of the screen
        // while loading.
        if (state.loading) TLoadingDialogCompose()
    }
}
