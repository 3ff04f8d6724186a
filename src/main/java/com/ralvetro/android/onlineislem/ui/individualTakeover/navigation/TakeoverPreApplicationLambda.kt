/*
 * Renders the pre-application screen as a navigation-graph destination. Its top bar closes the
 * activity. Its selection callback records the chosen takeover type in the shared view model and
 * then moves on to the transferor information screen, so the type is known before any later screen
 * reads it.
 */
package com.ralvetro.android.onlineislem.ui.individualTakeover.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.TakeoverSharedViewModel
import com.sysabex.acquisition.individualTakeOver.presentation.preApplication.TakeoverPreApplicationScreen

class TakeoverPreApplicationLambda(
    private val closeActivity: () -> Unit,
    private val sharedViewModel: TakeoverSharedViewModel,
    private val navController: NavHostController
) : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        backStackEntry: NavBackStackEntry
    ) {
        TakeoverPreApplicationScreen(
            onTopBarClick = closeActivity,
            navigateScreen = TakeoverTypeSelectedLambda(sharedViewModel, navController)
        )
    }
}
