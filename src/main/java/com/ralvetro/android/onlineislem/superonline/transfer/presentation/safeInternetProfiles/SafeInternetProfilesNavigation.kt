/*
 * Registers the safe-internet-profiles destination on a navigation graph and binds a Hilt view
 * model's state to SafeInternetProfilesScreen. On each composition it reads the collected uiState.
 * When that state holds a destination, it passes the destination to the caller's callback and then
 * clears it. Screen events go to view model methods.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.safeInternetProfiles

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

fun NavGraphBuilder.safeInternetProfiles(
    onTopBarClick: () -> Unit,
    onBottomButtonClicked: (String) -> Unit,
    navigateToDashboard: () -> Unit
) {

    tComposable(SolTransferScreens.SolTransferSafeInternetProfilesScreen.route) { backStackEntry ->

        val viewModel: SafeInternetProfilesViewModel = hiltViewModel()

        val state by viewModel.uiState.collectAsState()
        val screenName = stringResource(R.string.gtm_screen_name_sol_transfer_safe_internet_profile)

        // Keyed on Unit, so the screen view is sent once when this entry enters composition, not
        // on every recomposition.
        LaunchedEffect(Unit) { AnalyticsUtil.sendGTMScreenView(screenName) }

        state.destination?.let { to ->
            onBottomButtonClicked(to)
            // Clearing the destination after forwarding keeps the next recomposition from
            // navigating again with the same value.
            viewModel.onNavigated()
        }

        // The bottom button first calls updateOperationsState and then onBottomButtonClicked,
        // always in that order.
        SafeInternetProfilesScreen(
            uiState = state,
            onTopBarClick = onTopBarClick,
            onItemSelectionChange = viewModel::onItemSelectionChange,
            updateItemIndex = viewModel::updateSubProfileIndex,
            updateShowBottomSheet = viewModel::updateShowBottomSheet,
            onBottomButtonClicked = {
                viewModel.updateOperationsState()
                viewModel.onBottomButtonClicked()
            },
            onDismissSelection = viewModel::dismissSelectedProfileOption,
            onDismissDialog = { viewModel.dismissDialog() },
            navigateToDashboard = navigateToDashboard
        )
    }
}
