/*
 * Connects the check-status screen to navigation. When the nav graph calls it for its route, it
 * gets a Hilt-provided CheckStatusViewModel, collects its UI state with lifecycle awareness and
 * hands that state, the event handler and the event stream to CheckStatusScreen. The type and
 * value chosen on the screen are written into the shared view model, and UI events are passed to
 * handleUiEvent with the held NavHostController.
 */
@file:OptIn(androidx.compose.ui.text.ExperimentalTextApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.material.ExperimentalMaterialApi::class)

package com.sysabex.transferapplication.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.ralvetro.android.onlineislem.core.ui.compose.navigation.handleUiEvent
import com.sysabex.transferapplication.presentation.checkstatus.CheckStatusScreen
import com.sysabex.transferapplication.presentation.checkstatus.CheckStatusViewModel

class CheckStatusDestination(
    private val sharedViewModel: SharedViewModel,
    private val navController : NavHostController
    ) {

    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        val viewModel: CheckStatusViewModel = hiltViewModel()
        // Collection pauses while the lifecycle is below STARTED, and reading uiState.value in the
        // call below makes the screen recompose on each new state.
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()
        val uiEvent = viewModel.uiEvent

        CheckStatusScreen(
            uiState = uiState.value,
            setCheckStatusInfo = { type, value ->
                sharedViewModel.updateCheckStatusType(type)
                sharedViewModel.updateCheckStatusValue(value)
            },
            onEvent =  viewModel::onEvent,
            uiEvent = uiEvent,
            onUiEvent = { event, activity ->
                event.handleUiEvent(navController, activity)
            }
        )
    }
}
