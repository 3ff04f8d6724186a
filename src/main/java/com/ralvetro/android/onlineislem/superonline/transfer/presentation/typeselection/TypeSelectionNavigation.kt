/*
 * Registers the transfer type-selection destination in a navigation graph, feeds the view model's
 * state and selection handler into TypeSelectionScreen, and sends one analytics screen view on
 * entry.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.typeselection

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tComposable
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.SolTransferScreens
import com.sysabex.analytics.AnalyticsUtil

fun NavGraphBuilder.typeSelection(
    onTopBarClick: () -> Unit,
    navigateToCampaignSelectionScreen: (String) -> Unit
) {
    tComposable(route = SolTransferScreens.SolTransferTypeSelectionScreen.route) {
        // hiltViewModel scopes the view model to this destination's back stack entry, so selection
        // state survives recomposition while the destination stays on the stack.
        val viewModel: TypeSelectionViewModel = hiltViewModel()
        val uiState by viewModel.uiState.collectAsState()
        val screenName = stringResource(R.string.gtm_screen_name_sol_transfer_type_selection)
        // Keyed on Unit, this runs once per entry into composition, not on each recomposition.
        LaunchedEffect(Unit) {
            AnalyticsUtil.sendGTMScreenView(screenName)
        }
        // Navigation callbacks pass straight through; only item selection goes to the view model.
        TypeSelectionScreen(
            uiState = uiState,
            onTopBarClick = onTopBarClick,
            onItemSelectionChange = viewModel::onItemSelectionChange,
            navigateToCampaignSelectionScreen = navigateToCampaignSelectionScreen
        )
    }
}
