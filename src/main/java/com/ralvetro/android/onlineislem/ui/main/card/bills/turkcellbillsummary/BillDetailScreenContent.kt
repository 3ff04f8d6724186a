/*
 * Composable content for the detail destination: it passes the activity's two view models, the
 * selected invoice index, the spinner items, and handler objects for back, invoice selection,
 * itemised bill requests and three dialogs.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.detail.BillDetailScreen
import com.ralvetro.core.extension.orZero

internal class BillDetailScreenContent(private val activity: SysabexBillSummaryActivity) : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(it: NavBackStackEntry) {
        // Arguments are positional, so their order must follow BillDetailScreen's parameter list.
        // The current index goes through orZero before use, and spinner items are requested with
        // false.
        BillDetailScreen(
            activity.billSummaryViewModel,
            activity.billPdfBtnViewModel,
            activity.billSummaryViewModel.currentIndex.value.orZero(),
            activity.billSummaryViewModel.getSpinnerItems(false),
            BillSummaryBackHandler(activity),
            InvoiceIndexSelectedHandler(activity),
            ItemisedBillRequestHandler(activity),
            CallCenterDialogAction(activity),
            CorporateAuthorizationDialogAction(activity),
            CorporateAuthorizationRequestDialogAction(activity)
        )
    }
}
