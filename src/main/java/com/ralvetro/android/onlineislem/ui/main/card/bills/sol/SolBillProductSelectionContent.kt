/*
 * Builds the product-selection destination: it obtains a Hilt view model, renders the selection
 * screen from that view model's collected UI state, and routes screen actions back to the view
 * model or to the navigation controller. On continue, the view model supplies a route through a
 * callback, and the controller navigates to it.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.product.SolBillProductSelectionScreen
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.product.SolBillSelectionProductViewModel

internal class SolBillProductSelectionContent(
    private val navController: NavHostController
) {

    /**
     * Matches the AnimatedContentScope.(NavBackStackEntry) content signature of a Navigation
     * Compose destination; the entry itself is not read.
     */
    @Composable
    operator fun AnimatedContentScope.invoke(
        backStackEntry: NavBackStackEntry
    ) {
        // Scoped to the current LocalViewModelStoreOwner
        val viewModel = hiltViewModel<SolBillSelectionProductViewModel>()

        // Collection pauses while the lifecycle is below STARTED, and each new state recomposes
        // the screen.
        SolBillProductSelectionScreen(
            uiState = viewModel.uiState.collectAsStateWithLifecycle().value,
            onProductSelected = ProductSelectedAction(viewModel),
            onContinueClick = {
                viewModel.onContinueClick { route -> navController.navigate(route) }
            },
            onBackClick = { navController.navigateUp() },
            onSendGA4Event = { eventType ->
                viewModel.sendGA4EventForSolBillSelectionProduct(eventType)
            }
        )
    }
}
