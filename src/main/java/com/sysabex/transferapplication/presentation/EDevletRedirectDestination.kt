/*
 * Builds the E-Devlet redirect screen from a Hilt-provided EDevletRedirectViewModel. It passes the
 * screen its state, its UiEvent stream, a callback that sends screen events to the view model, and
 * a handler that turns UiEvents into navigation on the NavHostController.
 */
package com.sysabex.transferapplication.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.sysabex.transferapplication.presentation.edevlet.EDevletRedirectScreen
import com.sysabex.transferapplication.presentation.edevlet.EDevletRedirectViewModel

/**
 * Navigation destination for E-Devlet redirect screen
 */
@Composable
fun EDevletRedirectDestination(
    scope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry,
    navController: NavHostController
) {
    val viewModel: EDevletRedirectViewModel = hiltViewModel()

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // new state value triggers a recomposition.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    EDevletRedirectScreen(
        uiState = uiState,
        uiEvent = viewModel.uiEvent,
        onEvent = EDevletRedirectOnEvent(viewModel),
        onUiEvent = EDevletRedirectUiEventHandler(navController)
    )
}
