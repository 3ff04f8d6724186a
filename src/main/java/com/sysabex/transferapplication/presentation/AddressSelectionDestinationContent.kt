/*
 * Renders the address selection destination. It gets an AddressViewModel through Hilt and reads
 * both tariff IDs from the typed route. It then feeds state, the view model's event stream and two
 * callbacks into AddressSelectionScreen. Screen events go back to the view model through
 * AddressEventForwarder, and UI events go to the navigation controller through NavigateOnUiEvent.
 */
package com.sysabex.transferapplication.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.sysabex.transferapplication.presentation.address.AddressSelectionScreen
import com.sysabex.transferapplication.presentation.address.AddressViewModel

internal class AddressSelectionDestinationContent(
    private val sharedViewModel: SharedViewModel,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry) {
        val viewModel: AddressViewModel = hiltViewModel()
        // Collected with the lifecycle, so updates pause while the destination is not started, and
        // each new value recomposes the screen.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        val args = it.toRoute<TransferApplicationDestinations.AddressSelection>()
        // Passed as is rather than turned into state, so the screen decides how to consume it.
        val uiEvent = viewModel.uiEvent

        AddressSelectionScreen(
            tariffOfferId = args.tariffOfferId,
            tariffOptionOfferId = args.tariffOptionOfferId,
            orderId = (sharedViewModel.orderId ?: ""),
            uiState = uiState,
            uiEvent = uiEvent,
            onEvent = AddressEventForwarder(viewModel),
            onUiEvent = NavigateOnUiEvent(navController)
        )
    }
}
