/*
 * Adds the rulex destination to a navigation graph, wiring a Hilt-provided RulexViewModel's state
 * into RulexScreen and passing the caller's button handler straight through.
 */
package com.sysabex.superonline.campaignchange.presentation.rulex

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tComposable
import com.sysabex.superonline.campaignchange.presentation.SolCampaignChangeScreens

fun NavGraphBuilder.rulexScreen(onBottomButtonClicked: (String) -> Unit) {
    tComposable(SolCampaignChangeScreens.RulexScreen.route) {
        val viewModel = hiltViewModel<RulexViewModel>()
        // Starts from the view model's empty default state and recomposes whenever a new
        // RulexUiState is emitted.
        val rulexUiState by viewModel.uiState.collectAsState()
        RulexScreen(
            uiState = rulexUiState,
            onBottomButtonClicked = onBottomButtonClicked
        )
    }
}
