/*
 * Callback that always navigates to the fixed summary route, with no view model involved.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol

import androidx.navigation.NavHostController

internal class SolBillSummaryNavigation(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(SolBillDashboardRoute.SolBillSummaryRoute)
    }
}
