/*
 * Builds the bill compare screen. It gets its view model through Hilt and collects UI state while
 * the lifecycle is at least started. It then passes that state to SolBillCompareScreen, together
 * with small callback objects that wrap either the view model or the nav controller.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.compare.SolBillCompareScreen
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.compare.SolBillCompareViewModel

class SolBillCompareDestination(private val navController: NavHostController) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // This is scoped to the current ViewModelStoreOwner, so recompositions reuse the same
        // instance.
        val viewModel = hiltViewModel<SolBillCompareViewModel>()
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        // The callback objects are rebuilt on each recomposition. The back click logs an event
        // before navigating up, while dismissing the info dialog only navigates up.
        SolBillCompareScreen(
            uiState = uiState,
            onBackClick = SolBillCompareCloseAction(viewModel = viewModel, navController = navController),
            onMonthSelectionChanged = SolBillCompareMonthSelected(viewModel = viewModel),
            onBottomSheetVisibilityChanged = SolBillCompareBottomSheet(viewModel = viewModel),
            onRefreshCompare = SolBillCompareRefresh(viewModel = viewModel),
            onDismissInfoDialog = SolBillCompareNavigateUp(navController = navController)
        )
    }
}
