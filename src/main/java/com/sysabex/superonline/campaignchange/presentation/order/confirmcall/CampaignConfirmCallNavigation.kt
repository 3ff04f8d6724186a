/*
 * Adds the confirmation-call destination, keyed by a nullable card id. Its two buttons call the
 * view model, and the route the view model then sets leaves through the caller's
 * navigateToCampaignChange.
 */
package com.sysabex.superonline.campaignchange.presentation.order.confirmcall

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tComposable
import com.sysabex.superonline.campaignchange.presentation.SolCampaignChangeScreens
import kotlinx.collections.immutable.persistentListOf

/** Registers the confirmation-call destination; the order result route it sets is handed on once. */
fun NavGraphBuilder.campaignConfirmCall(navigateToCampaignChange: (String) -> Unit) {
    tComposable(
        route = SolCampaignChangeScreens.CampaignConfirmCallScreen.route,
        arguments = persistentListOf(navArgument("keyCardId") { type = NavType.StringType; nullable = true })
    ) {
        val viewModel: CampaignConfirmCallViewModel = hiltViewModel()
        val uiState by viewModel.uiState.collectAsState()
        // Checked in the composition body, so the route is passed out on every recomposition until
        // onNavigated clears destination. The screen gets no back or dismiss callback.
        uiState.destination?.let { route ->
            navigateToCampaignChange(route)
            viewModel.onNavigated()
        }
        CampaignConfirmCallScreen(
            uiState = uiState,
            onCallNowButtonClicked = viewModel::campaignChangeConfirmCallNow,
            onCallLaterButtonClicked = viewModel::campaignChangeConfirmCallLater
        )
    }
}
