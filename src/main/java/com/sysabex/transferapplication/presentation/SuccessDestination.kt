/*
 * Builds the success screen from a Hilt-provided SuccessViewModel and collects its uiState with
 * lifecycle awareness. SuccessOnEvent sends screen events to the view model, and
 * SuccessUiEventHandler sends the view model's UiEvent stream to navigation.
 */
package com.sysabex.transferapplication.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.sysabex.transferapplication.presentation.success.SuccessScreen
import com.sysabex.transferapplication.presentation.success.SuccessViewModel

/**
 * Navigation destination for success screen
 */
@Composable
fun SuccessDestination(
    scope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry,
    navController: NavHostController
) {
    val viewModel: SuccessViewModel = hiltViewModel()

    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // SuccessScreen names its navigation callback handleUiEvent, where the other screens call it
    // onUiEvent.
    SuccessScreen(
        uiState = uiState,
        uiEvent = viewModel.uiEvent,
        onEvent = SuccessOnEvent(viewModel),
        handleUiEvent = SuccessUiEventHandler(navController)
    )
}
