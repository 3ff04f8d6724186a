/*
 * Connects a navigation back-stack entry to the order screen. An instance holds the activity-level
 * callbacks and the nav controller. Calling it as a composable reads three string arguments from
 * the entry, gets an order view model through Hilt, and routes new-SIM clicks to the NewSimOrder
 * destination.
 */
package com.sysabex.tourist.main.navigation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sysabex.tourist.main.DSTouristViewModel
import com.sysabex.tourist.main.presentation.order.DSTouristOrderScreen
import com.sysabex.tourist.main.presentation.order.DSTouristOrderViewModel

internal class DSTouristOrderRoute(
    private val closeTheActivity: () -> Unit,
    private val onGoToHomePageButtonClick: () -> Unit,
    private val onGoToComTrButtonClick: (url: String) -> Unit,
    private val navController: NavHostController,
    private val viewModel: DSTouristViewModel
) {

    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        // Hilt resolves this for the current view-model store owner, and inside invoke it shadows
        // the constructor's viewModel field.
        val viewModel = hiltViewModel<DSTouristOrderViewModel>()
        DSTouristOrderScreen(
            viewModel = viewModel,
            closeTheActivity = closeTheActivity,
            onNewSimButtonClick = { navController.navigate(DST.Route.NewSimOrder) },
            onGoToHomePageButtonClick = onGoToHomePageButtonClick,
            onGoToComTrButtonClick = onGoToComTrButtonClick,
            gsmInput = backStackEntry.arguments?.getString("gsmInput")?.takeIf {
                // An empty argument becomes null, so a missing key and an empty one both reach the
                // screen as null; for example "" gives null, while "5551234" passes through
                // unchanged.
                it.isNotEmpty()
            },
            emailInput = backStackEntry.arguments?.getString("emailInput")?.takeIf {
                it.isNotEmpty()
            },
            hasKey = backStackEntry.arguments?.getString("hasKey")?.takeIf {
                it.isNotEmpty()
            },
            onCheckMyOrdersResponse = { onViewModelScopeCallback,onGoToOrderPageButtonClick -> }
        )
    }
}
