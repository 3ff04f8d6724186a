/*
 * Callback that navigates to SolBillSummaryRoute through its type-safe route object each time it
 * is called.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol

import androidx.navigation.NavHostController

class SolBillSummaryNavigate(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigate(SolBillDashboardRoute.SolBillSummaryRoute)
    }

}
