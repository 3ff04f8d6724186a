/*
 * Adds the suggestion list destination with a nullable main-group argument. Picked items go
 * straight to the caller's detail callback with a card id and a campaign name. The button's result
 * comes back from the view model as a route.
 */
package com.sysabex.superonline.campaignchange.presentation.suggestion

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tComposable
import com.sysabex.superonline.campaignchange.presentation.SolCampaignChangeScreens
import kotlinx.collections.immutable.persistentListOf

/** Registers the suggestion list destination; a picked campaign opens its detail, the button's route is handed on once. */
fun NavGraphBuilder.suggestionListScreen(
    navigateToCampaignChange: (String) -> Unit,
    navigateToCampaignDetail: (cardId: String, campaignName: String) -> Unit
) {
    tComposable(
        route = SolCampaignChangeScreens.CampaignSuggestionScreen.route,
        arguments = persistentListOf(navArgument("selectedMainGroup") { type = NavType.StringType; nullable = true })
    ) {
        val viewModel: SuggestionListViewModel = hiltViewModel()
        val uiState by viewModel.uiState.collectAsState()
        uiState.destination?.let { route ->
            navigateToCampaignChange(route)
            viewModel.onNavigated()
        }
        // The screen gets suggestions and button text from uiState and also the view model itself.
        // The route branch above repeats on recomposition until onNavigated clears destination.
        SuggestionListScreen(
            suggestions = uiState.suggestions,
            buttonText = uiState.buttonText,
            onItemClicked = navigateToCampaignDetail,
            onButtonClicked = viewModel::onButtonClicked,
            viewModel = viewModel
        )
    }
}
