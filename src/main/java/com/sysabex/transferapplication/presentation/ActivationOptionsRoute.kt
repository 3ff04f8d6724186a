/*
 * Shows the activation options destination. A screen view model supplies state and one-off events,
 * and the shared view model supplies the product and order ids. Events sent back by the screen go
 * to handleUiEvent together with the host controller and the activity the screen supplies.
 */
@file:OptIn(androidx.compose.ui.text.ExperimentalTextApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.material.ExperimentalMaterialApi::class)

package com.sysabex.transferapplication.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.ralvetro.android.onlineislem.core.ui.compose.navigation.handleUiEvent
import com.sysabex.transferapplication.presentation.activationoptions.ActivationOptionsScreen
import com.sysabex.transferapplication.presentation.activationoptions.ActivationOptionsViewModel

class ActivationOptionsRoute(
    private val sharedViewModel: SharedViewModel,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, entry: NavBackStackEntry) {
        // With no arguments, hiltViewModel scopes the view model to the current back stack entry,
        // so it survives recomposition while this destination stays on the stack.
        val viewModel: ActivationOptionsViewModel = hiltViewModel()
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        // The screen cannot take null ids, so a missing id is passed as an empty string.
        ActivationOptionsScreen(
            uiState = uiState,
            uiEvent = viewModel.uiEvent,
            productId = sharedViewModel.productId ?: "",
            orderId = sharedViewModel.orderId ?: "",
            onEvent = viewModel::onEvent,
            onUiEvent = { event, activity ->
                event.handleUiEvent(navController, activity)
            }
        )
    }
}
