/*
 * Registers the transfer request list destination in a navigation graph. When the route is shown,
 * it gets a Hilt view model, observes its UI state, sends one analytics screen view and renders
 * RequestListScreen. The caller supplies the navigation callbacks, while dialog dismissal and list
 * refresh go to the view model.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferRequests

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

fun NavGraphBuilder.requestList(
    onTopBarClick: () -> Unit,
    onClickDetail: (Long, Boolean, String?, String?) -> Unit,
    onClickContinueButton: () -> Unit
) {

    tComposable(
        route = SolTransferScreens.SolTransferRequestListScreen.route
    ) {
        val viewModel: RequestListViewModel = hiltViewModel()
        val stateValue by viewModel.uiState.collectAsState()
        // This is read outside the effect because stringResource is composable and cannot be
        // called inside the suspend block.
        val screenName = stringResource(R.string.gtm_screen_name_sol_transfer_request_list)
        // Keyed on Unit, so the screen view is sent once when the destination enters composition,
        // not on each recomposition caused by state changes.
        LaunchedEffect(key1 = Unit, block = {
            AnalyticsUtil.sendGTMScreenView(screenName)
        })
        RequestListScreen(
            uiState = stateValue,
            dismissDialog = viewModel::dismissDialog,
            onTopBarClick = onTopBarClick,
            refreshState = viewModel::setRequestListState,
            onClickDetail = onClickDetail,
            onClickContinueButton = onClickContinueButton,
        )
    }
}
