/*
 * Hosts the home navigation graph, whose single destination, the home screen, is also its start.
 * When that destination is shown, it logs the visit, gets a Hilt view model scoped to the back
 * stack entry, and passes the view model's state and handlers into the screen.
 */
package com.sysabex.passage.home.navigation.graph

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.sysabex.analytics.FCrashlytics
import com.sysabex.analytics.TLogger
import com.sysabex.passage.home.navigation.destination.PsjHomeDestinations
import com.sysabex.passage.home.presentation.home.HomeScreen
import com.sysabex.passage.home.presentation.home.HomeViewModel

@Composable
fun PsjHomeNavGraph(
    modifier: Modifier = Modifier,
    navController: NavHostController = rememberNavController(),
    navigateWeb: (String) -> Unit
) {
    NavHost(
        navController = navController,
        startDestination = PsjHomeDestinations.Home,
        modifier = modifier
    ) {
        composable<PsjHomeDestinations.Home> {
            // simpleName can be null, so a fixed label is used instead.
            val screenName = PsjHomeDestinations.Home::class.simpleName ?: "Unknown Screen"

            // Records the screen visit each time this back stack entry is shown
            LaunchedEffect(it) {
                FCrashlytics.logIt(screenName)
                // Only the debug log is guarded: if it fails, an error log is written and the
                // exception does not escape the effect.
                try {
                    TLogger.d(
                        "SCREEN__COMPOSABLE",
                        screenName
                    )
                } catch (e: Throwable) {
                    TLogger.e(
                        "SCREEN___COMPOSABLE",
                        "Error in onLaunch on $screenName: ${e.message}",
                        e
                    )
                }
            }

            val viewModel = hiltViewModel<HomeViewModel>()
            // State is collected only while the lifecycle is at least started, and each new value
            // recomposes the screen.
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()

            HomeScreen(
                uiState = uiState,
                getTimerStateFlow = viewModel::getTimerStateFlowForComponent,
                navigateWeb = navigateWeb,
                onEvent = viewModel::onEvent
            )
        }
    }
}
