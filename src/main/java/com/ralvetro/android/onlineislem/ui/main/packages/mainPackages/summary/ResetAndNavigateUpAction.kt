/*
 * Resets the order summary view model's UI state, then pops one destination off the navigation
 * stack.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.summary

import androidx.navigation.NavController

class ResetAndNavigateUpAction(
    private val viewModel: PackagesOrderSummaryViewModel,
    private val navController: NavController,
) {
    operator fun invoke() {
        viewModel.resetUiState()
        navController.navigateUp()
    }
}
