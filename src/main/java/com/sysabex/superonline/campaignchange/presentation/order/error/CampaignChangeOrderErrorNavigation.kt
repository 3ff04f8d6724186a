/*
 * Adds the order error destination, whose only exit is the caller's dashboard action; it keeps no
 * pending navigation state.
 */
package com.sysabex.superonline.campaignchange.presentation.order.error

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tComposable
import com.sysabex.superonline.campaignchange.presentation.SolCampaignChangeScreens
import kotlinx.collections.immutable.persistentListOf

/** Registers the order error destination; its message comes in as the keyErrorMessage argument. */
fun NavGraphBuilder.campaignOrderErrorScreen(navigateToDashboard: () -> Unit) {
    tComposable(
        route = SolCampaignChangeScreens.CampaignOrderErrorScreen.route,
        arguments = persistentListOf(navArgument("keyErrorMessage") { type = NavType.StringType; nullable = true })
    ) {
        // The argument is declared nullable, so a route may omit it; this function gives the
        // screen only uiState and the dashboard action.
        val viewModel: CampaignChangeOrderErrorViewModel = hiltViewModel()
        val uiState by viewModel.uiState.collectAsState()
        CampaignChangeOrderErrorScreen(uiState = uiState, onNavigateToDashboard = navigateToDashboard)
    }
}
