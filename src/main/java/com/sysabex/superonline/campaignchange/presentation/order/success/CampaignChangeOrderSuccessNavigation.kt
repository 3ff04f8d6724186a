/*
 * Adds the order success destination and connects its switch and buttons to
 * CampaignChangeOrderSuccessViewModel. Leaving happens either directly through navigateToDashboard
 * or through a destination string that the view model sets.
 */
package com.sysabex.superonline.campaignchange.presentation.order.success

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tComposable
import com.sysabex.superonline.campaignchange.presentation.SolCampaignChangeScreens
import kotlinx.collections.immutable.persistentListOf

/**
 * Registers the order success destination; a pending destination (the automatic payment or home
 * deeplink) is handed to navigateToDeepLink once, then cleared.
 */
fun NavGraphBuilder.campaignOrderSuccessScreen(
    navigateToDashboard: () -> Unit,
    navigateToDeepLink: (String) -> Unit
) {
    tComposable(
        route = SolCampaignChangeScreens.CampaignOrderSuccessScreen.route,
        arguments = persistentListOf(navArgument("keyCardId") { type = NavType.StringType; nullable = true })
    ) {
        val viewModel: CampaignChangeOrderSuccessViewModel = hiltViewModel()
        val uiState by viewModel.uiState.collectAsState()
        // The destination is passed to the caller's navigateToDeepLink rather than navigated in
        // this graph. Like the other pending routes here, it repeats on recompositions until
        // onNavigated clears it.
        uiState.destination?.let { destination ->
            navigateToDeepLink(destination)
            viewModel.onNavigated()
        }
        CampaignChangeOrderSuccessScreen(
            uiState = uiState,
            onCheckedChange = viewModel::campaignOrderSuccessUpdateSwitch,
            onAutomaticPaymentButtonClicked = viewModel::onAutomaticPaymentOrderClicked,
            onNavigateToDashboard = navigateToDashboard,
            onNavigateToMainScreenClicked = viewModel::onNavigateHomeScreenClicked
        )
    }
}
