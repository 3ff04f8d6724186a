/*
 * Turns the analyze view model's compare route into a no-argument callback that navigates there
 * with the given controller.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol

import androidx.navigation.NavHostController

import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.analyze.SolBillAnalyzeViewModel

internal class SolBillCompareNavigation(
    private val viewModel: SolBillAnalyzeViewModel,
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        // When the route is null, nothing is navigated and the call has no effect.
        viewModel.getCompareNavigationRoute()?.let { route ->
            navController.navigate(route)
        }
    }
}
