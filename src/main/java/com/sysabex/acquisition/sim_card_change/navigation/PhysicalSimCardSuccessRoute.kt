/*
 * Supplies the success destination of the physical SIM change flow. It resolves the success view
 * model from the current ViewModelStoreOwner, collects its UI state with lifecycle awareness, and
 * passes that state to the screen with the order id read from the back-stack entry and the
 * activity-closing callback.
 */
package com.sysabex.acquisition.sim_card_change.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry

import com.sysabex.acquisition.sim_card_change.presentation.physical.success.PhysicalSimCardSuccessScreen
import com.sysabex.acquisition.sim_card_change.presentation.physical.success.PhysicalSimCardSuccessViewModel

/**
 * Fiziksel SIM kartı değişikliği akışının başarı ekranı için navigasyon rotası.
 */
internal class PhysicalSimCardSuccessRoute(
    private val closeTheActivity: () -> Unit,
) : @Composable (NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {
        val owner = LocalViewModelStoreOwner.current
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

        val viewModel: PhysicalSimCardSuccessViewModel = hiltViewModel(owner)
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        // Falls back to an empty string when the entry has no arguments or no "physicalOrderId"
        // string.
        val physicalOrderId = backStackEntry.arguments?.getString("physicalOrderId") ?: ""

        PhysicalSimCardSuccessScreen(
            uiState = uiState,
            orderId = physicalOrderId,
            closeTheActivity = { closeTheActivity() },
        )
    }
}
