/*
 * Adds the campaign detail destination through tComposable with two nullable string arguments. The
 * view model's state drives three side paths: the caller's contract id goes in, the HBO flag goes
 * out to onCampaignLoaded, and a route set by the view model goes to navigateToCampaignChange.
 * Screen events call view model methods directly, except the dashboard action, which is the
 * caller's.
 */
package com.sysabex.superonline.campaignchange.presentation.detail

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

/**
 * Registers the campaign detail destination: the shared parent contract id goes to the view model
 * on entry, the campaign's HBO flag is reported up once loaded, and a pending route is handed on
 * once.
 */
fun NavGraphBuilder.campaignDetailScreen(
    navigateToDashboard: () -> Unit,
    onCampaignLoaded: (Boolean?) -> Unit,
    parentContractDetailId: String?,
    navigateToCampaignChange: (String) -> Unit
) {
    tComposable(
        route = SolCampaignChangeScreens.CampaignDetailScreen.route,
        arguments = persistentListOf(
            navArgument("keyCardId") { type = NavType.StringType; nullable = true },
            navArgument("keyCampaignName") { type = NavType.StringType; nullable = true }
        )
    ) {
        val viewModel: CampaignDetailViewModel = hiltViewModel()
        val uiState by viewModel.uiState.collectAsState()
        LaunchedEffect(parentContractDetailId) { viewModel.setParentContractDetailId(parentContractDetailId) }
        // Runs when the destination enters composition and again whenever the flag changes, so the
        // caller first sees the initial value, which may be null, and then each new value.
        LaunchedEffect(uiState.checkHboRequired) { onCampaignLoaded(uiState.checkHboRequired) }
        // This check sits in the composition body, so it fires on every recomposition while
        // destination is non-null; onNavigated has to clear it.
        uiState.destination?.let { route ->
            navigateToCampaignChange(route)
            viewModel.onNavigated()
        }
        CampaignDetailScreen(
            uiState = uiState,
            onCompleteProcessButtonClicked = viewModel::onCompleteProcessButtonClicked,
            onMoreDetailAboutCampaignButtonClicked = viewModel::onMoreDetailAboutCampaignButtonClicked,
            onDialogButtonClicked = viewModel::dismissDialog,
            navigateToDashboard = navigateToDashboard,
            onDismissOneButtonDialog = viewModel::dismissDialog,
            onSpecialCardDialogButtonClicked = viewModel::changeSpecialCardDialogVisibility
        )
    }
}
