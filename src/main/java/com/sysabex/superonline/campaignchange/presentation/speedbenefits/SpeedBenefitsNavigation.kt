/*
 * Adds the speed benefits destination to a navigation graph: when its route is shown, a Hilt view
 * model supplies the state that the screen draws, and the close action is passed straight through
 * from the caller.
 */
package com.sysabex.superonline.campaignchange.presentation.speedbenefits

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder

import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tComposable
import com.sysabex.superonline.campaignchange.presentation.SolCampaignChangeScreens

fun NavGraphBuilder.speedBenefits(onCloseClicked: () -> Unit) {
    tComposable(SolCampaignChangeScreens.SpeedBenefitsScreen.route) {

        val viewModel: SpeedBenefitsViewModel = hiltViewModel()

        // Reading through the delegate makes the screen recompose whenever the view model emits a
        // new state.
        val uiState by viewModel.uiState.collectAsState()

        SpeedBenefitsScreen(
            uiState = uiState,
            onCloseClicked = onCloseClicked,
        )
    }
}
