/*
 * Chooses and renders the bill summary screen for a navigation entry and wires its UI callbacks
 * back to the activity and its view models. The backStackEntry is not read, so the screen shown
 * depends only on the view model's isInvoiceListUsingMS flag. Both branches share the same back,
 * deeplink, bill-detail and payment wiring. The invoice-list branch also reports month changes,
 * analyze navigation and PDF results, and stores the tapped invoice's index before opening
 * details.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.main.card.bills.BillSummaryScreens
import com.ralvetro.android.onlineislem.ui.main.card.bills.OtpState
import com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.summary.BillSummaryScreen
import com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.summary.ms.InvoiceSummaryScreen
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.extension.orZero
import com.ralvetro.data.model.otp.OtpType
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.analytics.insider.InsiderEvents
import com.sysabex.local.cms.model.PageManager

class BillSummaryNavContent(
    private val activity: SysabexBillSummaryActivity
){
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry){

        if (activity.billSummaryViewModel.isInvoiceListUsingMS){
            // Collected with the lifecycle, so the list is gathered only while the activity is at
            // least started, and any new list recomposes the screen.
            val billList = activity.billSummaryViewModel.invoiceList.collectAsStateWithLifecycle()
            // defaultIndex falls back to 0 when no index is stored yet. Before details open, the
            // tapped bill's position is looked up by invoiceId in the current list. The trailing
            // PDF callback passes only the result to billPdfBtnViewModel and does not use
            // invoiceId.
            InvoiceSummaryScreen(
                invoiceList = billList.value,
                defaultIndex = activity.billSummaryViewModel.currentIndex.value.orZero(),
                onBackPressedClickListener = {
                    InsiderEvents.sendEventButtonClosed(activity.getCmsValueAsString("event.value.bills.closed.button", PageManager.NativeAnalyticsPageManager))
                    activity.onBackPressedDispatcher.onBackPressed()
                },
                openUrl = {
                    activity.redirectDeeplink(it)
                },
                openBillDetailScreen = { bill ->
                    activity.billSummaryViewModel.setCurrentIndex(billList.value.indexOfFirst { it.invoiceId == bill?.invoiceId })
                    if (OtpState.isOtpAlreadyVerifiedForSysabex) {
                        // Opens the detail screen directly only when the shared OTP flag is
                        // already set. Otherwise the view model is asked to send a call-details
                        // OTP, and the detail screen is not opened here.
                        activity.showBillDetailScreen()
                    } else {
                        activity.billSummaryViewModel.checkAndSendOtp(OtpType.CALL_DETAILS)
                    }
                    AnalyticsUtil.sendGA4Event(R.string.ga_event_name_faturayi_incele_detay)
                },
                openPaycell = {
                    activity.openPaycell(it)
                },
                onMonthSelected = { selectedIndex ->
                    activity.billSummaryViewModel.changeSelectedMonth(selectedIndex)
                },
                openBillAnalyze = {
                    activity.billSummaryViewModel.navigateToScreen(BillSummaryScreens.BillAnalyzeScreen)
                }
            ){result, invoiceId ->
                activity.billPdfBtnViewModel.setResult(result)
            }
        }else{
            // Hands both view models to the screen, which reads bill data itself. Unlike the
            // invoice-list branch, no index is stored before the detail check.
            BillSummaryScreen(
                activity.billSummaryViewModel,
                activity.billPdfBtnViewModel,
                activity.getShouldShowAnalyzeButtonOnBillSummaryScreen(),
                onBackPressedClickListener = {
                    InsiderEvents.sendEventButtonClosed(activity.getCmsValueAsString("event.value.bills.closed.button", PageManager.NativeAnalyticsPageManager))
                    activity.onBackPressedDispatcher.onBackPressed()
                },
                openUrl = {
                    activity.redirectDeeplink(it)
                },
                openBillDetailScreen = {
                    if (OtpState.isOtpAlreadyVerifiedForSysabex) {
                        // Uses the same OTP gate as the invoice-list branch, so both screens need
                        // verification before details open.
                        activity.showBillDetailScreen()
                    } else {
                        activity.billSummaryViewModel.checkAndSendOtp(OtpType.CALL_DETAILS)
                    }
                    AnalyticsUtil.sendGA4Event(R.string.ga_event_name_faturayi_incele_detay)
                },
                openPaycell = {
                    activity.openPaycell(it)
                }
            )
        }

    }

}
