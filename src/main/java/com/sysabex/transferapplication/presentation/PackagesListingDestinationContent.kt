/*
 * Renders the package listing destination. A Hilt-provided PackagesListingViewModel supplies
 * lifecycle-aware state and an event stream to PackagesListingScreen. Screen events go to a
 * PackagesListingEventHandler built around the view model, and UI events go to the navigation
 * controller. Unlike the address destination, it reads no route arguments, only the shared order
 * ID.
 */
package com.sysabex.transferapplication.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sysabex.transferapplication.presentation.packagelisting.PackagesListingScreen
import com.sysabex.transferapplication.presentation.packagelisting.PackagesListingViewModel

internal class PackagesListingDestinationContent(
    private val sharedViewModel: SharedViewModel,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry) {
        val viewModel: PackagesListingViewModel = hiltViewModel()
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        val uiEvent = viewModel.uiEvent

        PackagesListingScreen(
            uiState = uiState,
            uiEvent = uiEvent,
            orderId = (sharedViewModel.orderId ?: ""),
            onEvent = PackagesListingEventHandler(viewModel),
            onUiEvent = NavigateOnUiEvent(navController)
        )
    }
}
