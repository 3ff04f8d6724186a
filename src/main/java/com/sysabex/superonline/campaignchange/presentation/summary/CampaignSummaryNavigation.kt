/*
 * Registers the campaign summary screen in a navigation graph, feeding a Hilt-provided view
 * model's state into the screen and routing its callbacks to the view model or the caller's
 * navigation lambdas. State is read on each composition, and a non-null destination goes to
 * onBottomButtonClicked before the screen is drawn.
 */
package com.sysabex.superonline.campaignchange.presentation.summary

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder

import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tComposable
import com.sysabex.superonline.campaignchange.presentation.SolCampaignChangeScreens

fun NavGraphBuilder.campaignSummary(
    navigateToAgreementsScreen: (selectedContractId: String) -> Unit,
    onBottomButtonClicked: (route: String) -> Unit
) {
    tComposable(route = SolCampaignChangeScreens.CampaignSummaryScreen.route) {
        val viewModel: CampaignSummaryViewModel = hiltViewModel()
        val uiState by viewModel.uiState.collectAsState()
        // Forward a pending destination once, then let the view model clear it
        uiState.destination?.let { route ->
            onBottomButtonClicked(route)
            // This must follow the callback, because a destination left set would be forwarded
            // again on each recomposition.
            viewModel.onNavigated()
        }
        CampaignSummaryScreen(
            uiState = uiState,
            onShowAllClicked = viewModel::changeCancelledItemsDialogVisibility,
            onDialogButtonClicked = viewModel::onDialogButtonClicked,
            onCancelledItemsDialogButtonClicked = viewModel::onCancelledItemsDialogButtonClicked,
            onCheckboxClicked = { viewModel.onCheckBoxClicked { navigateToAgreementsScreen(uiState.selectedCardId.orEmpty()) } },
            onCompleteProcessClicked = viewModel::onCompleteProcessClicked,
            onContractsClicked = { navigateToAgreementsScreen(uiState.selectedCardId.orEmpty()) }
        )
    }
}
