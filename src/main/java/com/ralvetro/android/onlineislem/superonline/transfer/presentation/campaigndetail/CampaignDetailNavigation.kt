/*
 * Registers the campaign-detail destination in a navigation graph and wires a Hilt view model to
 * CampaignDetailScreen. State flows from the view model into the screen, and screen events go back
 * to the view model or out to the caller's callbacks. Finishing the process is two-step: the view
 * model sets a destination in state, and the effect below passes it to the caller and asks the
 * view model to clear it. A screen-view analytics event is sent when the destination is entered.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.campaigndetail

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tComposable
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.SolTransferScreens
import com.sysabex.analytics.AnalyticsUtil

fun NavGraphBuilder.campaignDetail(
    onTopBarClick: (() -> Unit),
    onCompleteProcessButtonClicked: (campaignNo: String) -> Unit,
    onMoreDetailAboutCampaignButtonClicked: (campaignId: String) -> Unit,
    navigateToDashboard: () -> Unit
) {
    tComposable(route = SolTransferScreens.SolTransferCampaignDetailScreen.route) {
        val viewModel: CampaignDetailViewModel = hiltViewModel()
        val uiState by viewModel.uiState.collectAsState()
        val screenName = stringResource(R.string.gtm_screen_name_sol_transfer_campaign_detail)

        // Navigate as soon as a destination is present, then let the view model clear it
        val destination = uiState.campaignDetailUiState?.destination
        // Keyed on destination, so this reruns only when the value changes; a null destination
        // does nothing.
        LaunchedEffect(destination) {
            destination?.let {
                onCompleteProcessButtonClicked(it)
                viewModel.onNavigated()
            }
        }

        // A Unit key runs this once per entry into composition, not on every recomposition.
        LaunchedEffect(Unit) {
            AnalyticsUtil.sendGTMScreenView(screenName)
        }

        // Rebuilt whenever uiState changes, so the click passes the current selectedCardId, or an
        // empty string when it is null.
        val onMoreDetailClick = remember(onMoreDetailAboutCampaignButtonClicked, uiState) {
            {
                onMoreDetailAboutCampaignButtonClicked(uiState.selectedCardId.orEmpty())
            }
        }

        // The completion click goes to the view model rather than straight to the caller;
        // navigation then happens through the destination effect above.
        CampaignDetailScreen(
            uiState = uiState,
            onCompleteProcessButtonClicked = viewModel::onCompleteProcessButtonClicked,
            onDialogButtonClicked = viewModel::dismissDialog,
            onSpecialCardDialogButtonClicked = viewModel::changeSpecialCardDialogVisibility,
            onMoreDetailAboutCampaignButtonClicked = onMoreDetailClick,
            onTopBarClick = onTopBarClick,
            onDismissOneButtonDialog = viewModel::dismissOneButtonDialog,
            navigateToDashboard = navigateToDashboard
        )
    }
}
