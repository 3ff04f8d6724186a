/*
 * Exposes NavHostController navigation as a callback that takes any bill dashboard route and
 * navigates to it.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol

import androidx.navigation.NavHostController

internal class NavigateToRouteAction(
    private val navController: NavHostController
) : (SolBillDashboardRoute) -> Unit {
    override fun invoke(route: SolBillDashboardRoute) {
        navController.navigate(route)
    }
}
