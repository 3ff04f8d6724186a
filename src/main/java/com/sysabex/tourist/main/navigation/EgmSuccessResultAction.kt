package com.sysabex.tourist.main.navigation

import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.sysabex.tourist.main.DSTouristViewModel

/**
 * Navigates to the result screen with the eGM success values from the current uiState.
 */
internal class EgmSuccessResultAction(
    private val navController: NavHostController,
    private val uiState: State<DSTouristViewModel.DSTouristUIState>
) : () -> Unit {
    /**
     * Reads uiState.value at invocation time, so the route carries the values current when the
     * action fires, not when it was built.
     */
    override fun invoke() {
        // launchSingleTop prevents a duplicate result screen on top if this fires twice in a row.
        navController.navigate(
            DSTouristScreens.createResultScreenRoute(
                uiState.value.egmSuccessInfoTitle,
                uiState.value.egmSuccessDescription,
                uiState.value.egmSuccessIcon
            )
        ) { launchSingleTop = true }
    }
}
