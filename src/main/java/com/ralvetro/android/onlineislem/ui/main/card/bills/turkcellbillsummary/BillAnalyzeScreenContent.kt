/*
 * Composable content for the analyze destination: it passes the view model's invoice dates to the
 * analyze screen and wires in back and error callbacks that share the activity and nav controller.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.ralvetro.android.onlineislem.ui.main.card.bills.analyze.BillAnalyzeScreen

internal class BillAnalyzeScreenContent(
    private val activity: SysabexBillSummaryActivity,
    private val navController: NavHostController
) : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(it: NavBackStackEntry) {
        // The action objects are built again on each recomposition; they keep only the activity
        // and controller references.
        BillAnalyzeScreen(
            invoiceDates = activity.billSummaryViewModel.getInvoiceDates(),
            onClickToBack = BillAnalyzeBackAction(activity, navController),
            showErrorDialog = BillAnalyzeErrorDialogAction(activity, navController)
        )
    }
}
