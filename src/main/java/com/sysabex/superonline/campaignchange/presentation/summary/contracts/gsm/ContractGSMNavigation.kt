/*
 * Adds the GSM contract route to the navigation graph. It gives the screen its own view model and
 * also reaches the campaign summary's view model, which is scoped to the summary back stack entry.
 * On approve, the chosen GSM number goes to that shared view model, and the app goes back to the
 * summary screen.
 */
package com.sysabex.superonline.campaignchange.presentation.summary.contracts.gsm

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tComposable
import com.sysabex.superonline.campaignchange.presentation.SolCampaignChangeScreens
import com.sysabex.superonline.campaignchange.presentation.summary.CampaignSummaryViewModel

fun NavGraphBuilder.contractGSMScreen(
    navController: NavHostController,
    goBack: (NavHostController) -> Unit,
    navigateToDashboard: () -> Unit
) {
    tComposable(
        route = SolCampaignChangeScreens.ContractGSMScreen.route
    ) { backStackEntry ->
        val viewModel = hiltViewModel<ContractGSMViewModel>()
        // Recomposes the screen each time the screen view model emits a new state.
        val uiState by viewModel.uiState.collectAsState()
        // Keyed on this entry, so the parent lookup runs once per entry and not on every
        // recomposition. getBackStackEntry throws if the summary route is not on the back stack,
        // so this screen must be opened from the summary.
        val parentEntry = remember(backStackEntry) {
            navController.getBackStackEntry(
                SolCampaignChangeScreens.CampaignSummaryScreen.route
            )
        }
        // Scoped to the summary entry, it returns the same instance the summary screen uses, so
        // values set here are visible there.
        val sharedViewModel = hiltViewModel<CampaignSummaryViewModel>(parentEntry)
        // Approve sets the GSM number first and then pops to the summary with inclusive set to
        // false, which keeps the summary and removes only what sits above it.
        ContractGSMScreen(
            uiState = uiState,
            logScreenModel = {},
            goBack = {
                goBack(navController)
            },
            onApproveClicked = {
                sharedViewModel.setGsmNumber(it)
                navController.popBackStack(SolCampaignChangeScreens.CampaignSummaryScreen.route, false)
            },
            dismissDialog = {
                viewModel.dismissDialog()
            },
            navigateToDashboard = navigateToDashboard
        )
    }
}
