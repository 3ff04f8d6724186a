/*
 * Builds the bill summary screen as a Scaffold with three parts. The top bar holds the PDF
 * download bar and the month selector, the bottom bar shows the selected bill's dates, total and
 * chat/dispute actions, and the body lists that bill's invoice details. What is displayed comes
 * from LiveData on BillSummaryViewModel (current index and selected bill) and from
 * BillPdfBtnViewModel's result. User actions go back out as view model calls or through the
 * navigation lambdas the caller passes in. Picking a month only calls changeSelectedMonth, and the
 * screen then redraws from whatever selectedBillDto emits.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.summary

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.android.onlineislem.ui.main.card.bills.BillSummaryScreens
import com.ralvetro.android.onlineislem.ui.main.card.bills.BillSummaryViewModel
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.common.BillPdfBtnViewModel
import com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.common.BillTitle
import com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.common.BillTopBar
import com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.summary.component.BillDetailCollapsableLazyColumn
import com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.summary.component.BillSummaryBottomBar
import com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.summary.ms.domain.useCase.toInvoiceSummaryDetailUiModel
import com.ralvetro.core.extension.orFalse
import com.ralvetro.data.model.bill.BillDto
import com.ralvetro.data.model.enums.WebChatType
import com.ralvetro.data.model.request.WebChatTokenRequestDTO
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager

/**
 * shouldShowAnalyzeButton only toggles the analyze icon in BillTitle, and the navigation lambdas
 * are forwarded unchanged to child composables.
 */
@Composable
fun BillSummaryScreen(
    billSummaryViewModel: BillSummaryViewModel,
    billPdfBtnViewModel: BillPdfBtnViewModel,
    shouldShowAnalyzeButton: Boolean,
    onBackPressedClickListener: () -> Unit,
    openUrl: (String) -> Unit,
    openBillDetailScreen: () -> Unit,
    openPaycell: (String) -> Unit
) {
    // Captured here because the analyze click handler runs outside composition and needs it to
    // resolve the analytics string resources.
    val context = LocalContext.current
    // Until the LiveData emits, index 0 is passed to BillTitle as the selected position.
    val selectedIndex: Int by billSummaryViewModel.currentIndex.observeAsState(0)
    // While this is null, the bottom bar receives empty strings and a null dispute button, and the
    // body draws nothing.
    val selectedBillDto: BillDto? by billSummaryViewModel.selectedBillDto.observeAsState(null)
    // Stays null until the PDF view model emits, and BillTopBar receives it as-is, including null.
    val isPdfDownloadable: Boolean? by billPdfBtnViewModel.getResult().observeAsState(null)
    // Remembered so every child gets the same id across recompositions, and nothing on this screen
    // ever changes it.
    val viewId = remember { mutableStateOf("ui-main-card-bills-billSummary") }

    // Keyed on the boolean rather than the bill, so switching between two bills that both have
    // showPdfUrl true does not rerun the effect. A null bill or null flag becomes false through
    // orFalse.
    LaunchedEffect(key1 = selectedBillDto?.showPdfUrl.orFalse()) {
        billPdfBtnViewModel.setResult(selectedBillDto?.showPdfUrl.orFalse())
    }
    // The Unit key makes the screen view fire once each time this composable enters composition,
    // with the screen name read from CMS.
    LaunchedEffect(Unit) {
        AnalyticsUtil.sendGTMScreenView(
            billSummaryViewModel.cmsHelper.getCmsValueAsString(
                pm = PageManager.NativeAnalyticsPageManager,
                key = "ga.event.invoice.summary.screenname"
            )
        )
    }

    // The bars are passed to the Scaffold, which supplies paddingValues so the body can avoid
    // them.
    Scaffold(
        modifier = Modifier,
        topBar = {
            Column(
                modifier = Modifier
                    .shadow(elevation = getDimens().elevation.xs),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // A missing MSISDN is passed as an empty string, and each download click value is
                // forwarded to setIsClick.
                BillTopBar(
                    isPdfDownloadable = isPdfDownloadable,
                    viewId = viewId.value,
                    onBackPressedClickListener = onBackPressedClickListener,
                    pdfDownloadClick = { billPdfBtnViewModel.setIsClick(it) },
                    msisdn = AccountUtils.getMsisdn().orEmpty()
                )
                // An analyze tap first sends the GA event, built from string resources plus a CMS
                // label, and then asks the view model to navigate to BillAnalyzeScreen.
                BillTitle(
                    position = selectedIndex,
                    spinnerList = billSummaryViewModel.getSpinnerItems(),
                    shouldShowAnalyzeIcon = shouldShowAnalyzeButton,
                    viewId = viewId.value,
                    cmsHelper = billSummaryViewModel.cmsHelper,
                    setCurrentShownBill = {
                        billSummaryViewModel.changeSelectedMonth(index = it)
                    },
                    openBillAnalyzeScreen = {
                        AnalyticsUtil.sendGAEvent(
                            context.getString(R.string.gtm_event_category_bill_payment),
                            context.getString(R.string.gtm_event_action_click),
                            billSummaryViewModel.cmsHelper.getCmsValueAsString(
                                pm = PageManager.NativeBillPageManager,
                                key = "bill.analyze.back.button.name"
                            )
                        )
                        billSummaryViewModel.navigateToScreen(BillSummaryScreens.BillAnalyzeScreen)
                    },
                )
            }
        },
        bottomBar = {
            BillSummaryBottomBar(
                periodEndingDate = selectedBillDto?.invoiceDateStr.orEmpty(),
                paymentDate = selectedBillDto?.dueDate.orEmpty(),
                totalPayment = selectedBillDto?.totalAmount.orEmpty(),
                disputeButton = selectedBillDto?.disputeButton,
                viewId = viewId.value,
                getWebChatToken = {
                    val request = RequestFactory.getRequestDto(WebChatTokenRequestDTO()).apply {
                        // The chat type is set on the factory-built request before it reaches
                        // getWebChatToken, so the token call always carries FATURA.
                        webChatType = WebChatType.FATURA
                    }
                    billSummaryViewModel.getWebChatToken(request)
                },
                openUrl = openUrl,
                openBillDetailScreen = openBillDetailScreen
            )
        },
        containerColor = Color.White
    ) { paddingValues: PaddingValues ->
        selectedBillDto?.invoiceDetails?.let { invoiceDetailsDto ->
            val billLazyColumnItems = invoiceDetailsDto.map { invoiceDetailDto ->
                invoiceDetailDto.toInvoiceSummaryDetailUiModel()
            }
            // Drawn only when invoiceDetails is non-null. Because each detail DTO is mapped to a
            // UI model inside composition, that mapping is redone on every recomposition.
            BillDetailCollapsableLazyColumn(
                detailUiModelList = billLazyColumnItems,
                contentPaddingValues = paddingValues,
                openPaycell = openPaycell,
                openUrl = openUrl,
                viewId = viewId.value
            )
        }
    }
}
