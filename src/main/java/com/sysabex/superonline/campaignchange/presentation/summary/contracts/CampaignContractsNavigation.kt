/*
 * Adds the contracts destination to a navigation graph. Its route takes an optional `keyCardId`
 * string, and its state comes from a `CampaignContractsViewModel` provided by Hilt. Approving pops
 * the back stack. Both closing the dialog and pressing the dialog's button go to the view model's
 * `dismissDialog`.
 */
package com.sysabex.superonline.campaignchange.presentation.summary.contracts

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

/** Registers the contracts destination; approving them goes back to the summary. */
fun NavGraphBuilder.campaignContracts(
    navController: NavHostController,
    navigateToDashboard: () -> Unit,
    navigateToContractDetail: (String) -> Unit
) {
    // `keyCardId` is declared nullable, so the route still resolves when no card id is supplied.
    tComposable(
        route = SolCampaignChangeScreens.CampaignContractsScreen.route,
        arguments = persistentListOf(navArgument("keyCardId") { type = NavType.StringType; nullable = true })
    ) {
        // `hiltViewModel()` inside a destination scopes the view model to this back stack entry,
        // so it survives recompositions until the entry is popped.
        val viewModel: CampaignContractsViewModel = hiltViewModel()
        val uiState by viewModel.uiState.collectAsState()
        CampaignContractsScreen(
            uiState = uiState,
            onApproveButtonClicked = { navController.popBackStack() },
            onDismissDialog = viewModel::dismissDialog,
            onDialogButtonClicked = viewModel::dismissDialog
        )
    }
}
