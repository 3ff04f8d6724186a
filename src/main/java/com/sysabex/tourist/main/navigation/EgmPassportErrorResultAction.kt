/*
 * Reads uiState.value when the action runs, not when it is built, so the route carries the error
 * title, description and icon the state holds at that moment. launchSingleTop keeps a matching
 * result entry already on top from being duplicated.
 */
package com.sysabex.tourist.main.navigation

import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.sysabex.tourist.main.DSTouristViewModel

/**
 * Navigates passport error result for eGM passport flow using latest uiState values.
 */
internal class EgmPassportErrorResultAction(
    private val navController: NavHostController,
    private val uiState: State<DSTouristViewModel.DSTouristUIState>
) : () -> Unit {
    override fun invoke() {
        navController.navigate(
            DSTouristScreens.createResultScreenRoute(
                uiState.value.egmPassportErrorInfoTitle,
                uiState.value.egmPassportErrorInfoDescription,
                uiState.value.egmPassportErrorIcon
            )
        ) { launchSingleTop = true }
    }
}
