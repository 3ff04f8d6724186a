/*
 * Builds the empty invoices screen from the UI state of its Hilt view model, collected with the
 * lifecycle, and wires the back click to a navigation to the summary route.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.empty.EmptyInvoicesScreen
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.empty.EmptyInvoicesViewModel

class SolBillEmptyInvoicesDestination(private val navController: NavHostController) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        val viewModel = hiltViewModel<EmptyInvoicesViewModel>()
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        // The back click calls navigate with SolBillSummaryRoute, which pushes that route onto the
        // back stack rather than popping this entry.
        EmptyInvoicesScreen(uiState = uiState,
            onBackClick = SolBillSummaryNavigate(navController))
    }

}
