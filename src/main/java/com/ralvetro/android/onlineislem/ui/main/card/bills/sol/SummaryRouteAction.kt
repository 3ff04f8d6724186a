package com.ralvetro.android.onlineislem.ui.main.card.bills.sol

import androidx.navigation.NavHostController
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.summary.SolBillSummaryViewModel

/**
 * The summary's analyze button: the summary ViewModel checks the invoices and names the route
 * (analysis, or the empty-invoices screen), which the nav controller then opens.
 */
internal class SummaryRouteAction(
    private val summaryViewModel: SolBillSummaryViewModel,
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        summaryViewModel.onAnalyzeClick(NavigateToRouteAction(navController))
    }
}
