/*
 * Renders a bill summary screen from the view model's UI state. The layout has a top bar with back
 * and PDF actions, a period spinner with an optional analyze icon, a collapsible list of the
 * selected invoice's detail items, and a bottom bar with its dates and total. A keyed effect loads
 * bills from the passed arguments. Other effects watch navigation flags in the state and report
 * each handled navigation back to the view model. Errors appear in a dialog, and a loading dialog
 * overlays the whole screen while the state says it is loading.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.summary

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
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF3FB0E8
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.detail.SolBillDetailOtpState
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.summary.component.CollapsableLazyColumn
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.summary.domain.usecase.mapper.toCollapsableItem
import com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.common.BillTitle
import com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.common.BillTopBar
import com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.summary.component.BillSummaryBottomBar
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.data.model.response.BillResponseDto

@Composable
fun SolBillSummaryScreen(
    dto: BillResponseDto?,
    defPosition: Int,
    defInvoiceId: Long?,
    billingAccountId: Long?,
    viewModel: SolBillSummaryViewModel,
    onBackPressed: () -> Unit = {},
    openBillAnalyze: () -> Unit,
    openCurrentPdf: () -> Unit,
    openOtp: (String) -> Unit,
    openBillDetailScreen: (List<SolInvoiceUiModel>, SolInvoiceUiModel, hashKey: String) -> Unit,
    openDeeplink: (String) -> Unit
) {
    // Lifecycle-aware collection means every recomposition reads the latest state while the screen
    // is at least started, and the derived values below follow it.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val invoiceItem = uiState.selectedInvoice
    val context = LocalContext.current

    // Keyed on the flag, so the effect restarts only when the flag's value changes, not on every
    // recomposition.
    LaunchedEffect(uiState.shouldNavigateToBillDetail) {
        if (uiState.shouldNavigateToBillDetail) {
            uiState.selectedInvoice?.let { invoice ->
                openBillDetailScreen(uiState.invoiceList, invoice, SolBillDetailOtpState.verifiedOtpHashKey.orEmpty())
            }
            // This acknowledgement runs even when no invoice is selected, so a raised flag is
            // always reported back whether or not navigation happened.
            viewModel.onBillDetailNavigated()
        }
    }

    LaunchedEffect(uiState.shouldShowOtpScreen) {
        if (uiState.shouldShowOtpScreen) {
            // When there is no communication number, nothing happens: the view model is not told
            // and the OTP screen is not opened.
            uiState.communicationNumber?.let { communicationNumber ->
                viewModel.onOtpScreenShown()
                // The view model is notified before navigation starts, so the shown state is
                // recorded first.
                openOtp(communicationNumber)
            }
        }
    }

    // The dialog exists only while an error message is present, and both the button and dismissing
    // the dialog clear the error.
    uiState.errorMessage?.let { errorMessage ->
        DialogMessage(
            title = uiState.uiTexts.errorDialogTitle,
            description = errorMessage,
            buttonList = listOf(
                ButtonUIState(
                    buttonText = uiState.uiTexts.errorDialogButtonText,
                    onClick = { viewModel.clearError() } 
                )
            ),
            onDismissRequest = { viewModel.clearError() }
        )
    }

    // The load reruns whenever dto, defPosition or defInvoiceId changes, while billingAccountId is
    // only read, so a change to it alone starts no new load.
    LaunchedEffect(key1 = dto, key2 = defPosition, key3 = defInvoiceId) {
        viewModel.checkAndGetBills(dto, defPosition, billingAccountId)
    }

    // The same identifier is passed to the top bar, the title, the bottom bar and the list.
    val viewId = "ui-sol-billSummary"

    // Wrapping the Scaffold in a Box lets the loading dialog be drawn above all of its content.
    Box(modifier = Modifier.fillMaxSize()) {

        Scaffold(
            topBar = {
                Column(
                    modifier = Modifier.shadow(dimens.spacing.xxs),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    content = {
                        BillTopBar(
                            isPdfDownloadable = invoiceItem?.showPdfUrl != null,
                            viewId = viewId,
                            msisdn = viewModel.msisdn.toString(),
                            onBackPressedClickListener = onBackPressed,
                            pdfDownloadClick = { openCurrentPdf() },
                            backgroundColor = Color.c_FF3FB0E8
                        )
                        BillTitle(
                            position = uiState.getSpinnerPosition(),
                            spinnerList = uiState.getSpinnerTitles(),
                            shouldShowAnalyzeIcon = uiState.analyzeButtonVersionControl.isNotEmpty() && uiState.analyzeButtonVersionControl <= "192705",
                            viewId = viewId,
                            cmsHelper = viewModel.cmsHelper,
                            setCurrentShownBill = { selectedPosition ->
                                if(selectedPosition == uiState.getSpinnerTitles().lastIndex) {
                                    // The last spinner entry works as a link rather than a period.
                                    // With three titles, position 2 opens the past-bills deeplink,
                                    // while positions 0 and 1 change the selected bill.
                                    openDeeplink(uiState.pastBillsButtonUrl.orEmpty())
                                } else {
                                    // The bill is chosen by its title string, not by the index, so
                                    // the view model matches the bill by that text.
                                    viewModel.setSelectedBillBySpinnerTitle(uiState.getSpinnerTitles()[selectedPosition])
                                }
                            },
                            openBillAnalyzeScreen = {
                                openBillAnalyze()
                                viewModel.solBillSummarySendGA4Event(R.string.ga_event_name_sol_faturayiincele_faturaanaliz_click)
                            },
                        )
                    }

                )
            },
            bottomBar = {
                BillSummaryBottomBar(
                    periodEndingDate = invoiceItem?.invoiceDateStr.orEmpty(),
                    paymentDate = invoiceItem?.dueDate.orEmpty(),
                    totalPayment = invoiceItem?.totalAmount.orEmpty(),
                    null,
                    viewId = viewId,
                    getWebChatToken = { },
                    openUrl = { },
                    openBillDetailScreen = {
                        viewModel.onBillDetailClick()
                    },
                )
            },
            containerColor = Color.White,
            content = { paddingValues ->
                invoiceItem?.let {
                    // The list appears only when an invoice is selected, and missing detail items
                    // produce an empty list; each item is mapped to the collapsible item model.
                    CollapsableLazyColumn(
                        items = it
                            .invoiceDetails
                            .orEmpty()
                            .map { item -> item.toCollapsableItem() },
                        contentPaddingValues = paddingValues,
                        openUrl = { },
                        viewId = viewId
                    )
                }
            }
        )
        // This is placed after the Scaffold inside the Box, so it draws on top and covers the
        // screen while loading.
        if (uiState.isLoading) {
            TLoadingDialogCompose()
        }

    }
}
