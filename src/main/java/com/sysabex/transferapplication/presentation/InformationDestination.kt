/*
 * Builds the information screen from a Hilt-provided InformationViewModel and its lifecycle-aware
 * state. It sends screen events to the view model and UiEvents to navigation. The SharedViewModel
 * is not created here but comes from the caller, so other destinations can share it.
 */
package com.sysabex.transferapplication.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.sysabex.transferapplication.presentation.information.InformationScreen
import com.sysabex.transferapplication.presentation.information.InformationViewModel

/**
 * Navigation destination for information screen
 */
@Composable
fun InformationDestination(
    scope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry,
    sharedViewModel: SharedViewModel,
    navController: NavHostController
) {
    val viewModel: InformationViewModel = hiltViewModel()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The screen gets only a clear-fields callback, not SharedViewModel itself, so it cannot reach
    // any other part of the shared state.
    InformationScreen(
        uiState = uiState,
        clearFields = ClearAllFieldsAction(sharedViewModel),
        uiEvent = viewModel.uiEvent,
        onEvent = InformationOnEvent(viewModel),
        onUiEvent = InformationUiEventHandler(navController)
    )
}
