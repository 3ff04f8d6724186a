/*
 * Adds the campaign-detail more destination to a navigation graph with an optional keyCardId
 * argument, and binds its screen to a Hilt view model. State flows from the view model into the
 * screen, and tab and dialog events go back to it, while closing goes to the caller.
 */
package com.sysabex.superonline.campaignchange.presentation.detail.more

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument

import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tComposable
import com.sysabex.superonline.campaignchange.presentation.SolCampaignChangeScreens

import kotlinx.collections.immutable.persistentListOf

internal fun NavGraphBuilder.campaignDetailMoreScreen(
    onCloseClicked: () -> Unit,
    cardId: String?
) {
    tComposable(
        route = SolCampaignChangeScreens.CampaignDetailMoreScreen.route,
        arguments = persistentListOf(
            navArgument("keyCardId") {
                type = NavType.StringType
                // This is required because cardId may be null, and a null default on a
                // non-nullable argument is rejected when the argument is built.
                nullable = true
                defaultValue = cardId
            }
        ),
    ) {
        val viewModel = hiltViewModel<CampaignDetailMoreViewModel>()
        val uiState by viewModel.uiState.collectAsState()
        CampaignDetailMoreScreen(
            uiState = uiState,
            onCloseButtonClicked = onCloseClicked,
            onTabSelected = viewModel::onTabSelected,
            onDismissDialog = viewModel::dismissDialog,
            onDialogButtonClicked = {
                viewModel.dismissDialog()
                onCloseClicked()
            }
        )
    }
}
