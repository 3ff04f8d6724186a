/*
 * Registers the GSM approval screen in the transfer navigation graph and connects its view model's
 * state to navigation and to CampaignGSMScreen. On each recomposition it reads the collected
 * state. A pending url goes to navigateToInfo, and a pending destination goes to navController;
 * either one is followed by onNavigated. The screen's callbacks pass user actions on to the view
 * model.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.gsm

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tComposable
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.SolTransferScreens
import com.sysabex.superonline.campaignchange.presentation.gsm.CampaignGSMScreen
import com.sysabex.analytics.AnalyticsUtil

internal fun NavGraphBuilder.campaignGSMApprove(
    navController: NavController,
    navigateToInfo: (url: String) -> Unit,
    navigateToDashboard: () -> Unit,
    onCloseClicked: () -> Unit,
) {
    tComposable(route = SolTransferScreens.SolTransferGSMApproveScreen.route) {
        val viewModel = hiltViewModel<GSMApproveViewModel>()
        val state = viewModel.uiState.collectAsState()
        val screenName = stringResource(R.string.gtm_screen_name_sol_transfer_gsm)
        // With a Unit key, the effect runs when this destination enters composition, not on every
        // recomposition, so the screen view is sent once per entry.
        LaunchedEffect(Unit) {
            AnalyticsUtil.sendGTMScreenView(
                value = screenName,
            )
        }

        state.value.campaignGSMScreenUiState?.url?.let {
            navigateToInfo(it)
            viewModel.onNavigated()
        }

        state.value.campaignGSMScreenUiState?.destination?.let {
            navController.navigate(it) {
                // Only the summary route trims the back stack, removing entries above the safe
                // internet profiles screen but keeping that screen because inclusive is false.
                if (it == SolTransferScreens.SolTransferOperationsSummaryScreen.route) {
                    popUpTo(
                        SolTransferScreens.SolTransferSafeInternetProfilesScreen.route,
                    ) {
                        inclusive = false
                    }
                }
            }
            viewModel.onNavigated()
        }

        state.value.campaignGSMScreenUiState?.let {
            CampaignGSMScreen(
                uiState = it,
                onInfoClicked = viewModel::navigateOpenUrl,
                onCloseClicked = onCloseClicked,
                onBottomButtonClicked = viewModel::onBottomButtonClicked,
                onGSMTextChanged = viewModel::onGSMTextChanged,
                onDismissDialog = viewModel::dismissDialog,
                onDialogButtonClicked = {
                    if (state.value.campaignGSMScreenUiState?.isInfoDialog!!.not()) {
                        // Only a non-info dialog sends the user to the dashboard, and the view
                        // model is told about the click in both cases.
                        navigateToDashboard()
                    }
                    viewModel.onDialogButtonClicked()
                },
            )
        }
    }
}
