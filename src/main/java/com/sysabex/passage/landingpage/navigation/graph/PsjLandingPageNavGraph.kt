/*
 * Hosts a one-destination Compose navigation graph that shows the landing page. A Hilt view model
 * supplies the screen's state flows, event handler, effects and lookups, and an optional campaign
 * value from the caller is passed on to that view model.
 */
package com.sysabex.passage.landingpage.navigation.graph

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.sysabex.passage.landingpage.navigation.destination.PsjLandingPageDestinations
import com.sysabex.passage.landingpage.presentation.landingpage.LandingPageScreen
import com.sysabex.passage.landingpage.presentation.landingpage.LandingPageViewModel

/**
 * If no controller is passed, one is remembered in this composition.
 */
@Composable
fun PsjLandingPageNavGraph(
    modifier: Modifier = Modifier,
    navController: NavHostController = rememberNavController(),
    navigateWeb: (String) -> Unit,
    campaign: String? = null
) {
    NavHost(
        navController = navController,
        startDestination = PsjLandingPageDestinations.LandingPage,
        modifier = modifier,
    ) {
        composable<PsjLandingPageDestinations.LandingPage> {
            // The view model is scoped to this destination's back stack entry, so it survives
            // recomposition.
            val viewModel = hiltViewModel<LandingPageViewModel>()
            // Collection pauses while the lifecycle is below started.
            val uiState = viewModel.uiState.collectAsStateWithLifecycle()
            val screenUiState = viewModel.screenUiState.collectAsStateWithLifecycle()

            // This runs on every recomposition while campaign is non-null, so updateCampaign can
            // get the same value again. A null campaign skips the call.
            campaign?.let {
                viewModel.updateCampaign(it)
            }

            // Timer flows and components are passed as method references, so the screen asks the
            // view model for them itself.
            LandingPageScreen(
                uiState = uiState.value,
                screenUiState = screenUiState.value,
                getTimerStateFlow = viewModel::getTimerStateFlowForComponent,
                navigateWeb = navigateWeb,
                onEvent = viewModel::onEvent,
                uiEffect = viewModel.uiEffect,
                getComponents = viewModel::observeLoginStatus
            )
        }
    }
}
