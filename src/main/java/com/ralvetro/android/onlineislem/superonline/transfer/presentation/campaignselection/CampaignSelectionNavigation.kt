/*
 * Registers the campaign selection destination in a navigation graph, feeds its Hilt view model's
 * state and handlers into CampaignSelectionScreen, and logs a screen view when it is shown.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.campaignselection

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import com.sysabex.analytics.AnalyticsUtil
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tComposable
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.SolTransferScreens

/**
 * The caller handles navigation: both callbacks go straight to the screen, so the graph owner
 * decides what a top bar click or a picked offer code does.
 */
fun NavGraphBuilder.campaignSelection(
    onTopBarClick: () -> Unit,
    onItemClicked: (offerCode: String) -> Unit
) {
    tComposable(route = SolTransferScreens.SolTransferCampaignSelectionScreen.route) {
        val viewModel: CampaignSelectionViewModel = hiltViewModel()
        val uiState by viewModel.uiState.collectAsState()
        val screenName = stringResource(R.string.gtm_screen_name_sol_transfer_campaign_selection)
        // Keyed on Unit, this runs once each time the destination enters composition, not on every
        // recomposition caused by a new uiState.
        LaunchedEffect(Unit) {
            AnalyticsUtil.sendGTMScreenView(value = screenName)
        }
        CampaignSelectionScreen(
            uiState = uiState,
            onTopBarClick = onTopBarClick,
            selectTab = viewModel::campaignSelectionUpdateTab,
            onItemClicked = onItemClicked,
            setToggleSelectedIndex = viewModel::setToggleSelectedIndex,
        )
    }

}
