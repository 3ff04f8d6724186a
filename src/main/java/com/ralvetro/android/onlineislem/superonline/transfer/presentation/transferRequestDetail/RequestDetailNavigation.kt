/*
 * Registers the transfer request detail screen in a navigation graph and wires its UI callbacks to
 * RequestDetailViewModel and analytics. The route obtains the view model, collects its UI state,
 * reports a screen view once, and passes navigation actions back to the caller.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferRequestDetail

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tComposable
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.SolTransferScreens
import com.sysabex.analytics.AnalyticsUtil

/**
 * onLiveTrackingButtonClicked receives taskId, technicalTeamTaskId and taskCategory in that order;
 * onCancelOrder is handed to the view model's cancelOrder rather than called here.
 */
fun NavGraphBuilder.requestDetail(
    onTopBarClick: () -> Unit,
    onCancelOrder: () -> Unit,
    onLiveTrackingButtonClicked: (String, String, String) -> Unit
) {
    tComposable(SolTransferScreens.SolTransferRequestDetailScreen.route) {
        // Captured so click callbacks, which run outside composition, can still resolve analytics
        // strings with getString.
        val context = LocalContext.current
        // hiltViewModel scopes the view model to this destination's back stack entry, so it
        // outlives recompositions.
        val requestDetailViewModel: RequestDetailViewModel = hiltViewModel()
        // Each new state triggers recomposition, and the live tracking lambda reads the current
        // value when clicked.
        val uiState by requestDetailViewModel.uiState.collectAsState()
        val gtmScreenName = stringResource(R.string.gtm_screen_name_sol_transfer_request_detail)
        // Keyed on Unit, so the screen view is sent once when the route enters composition, not on
        // every recomposition.
        LaunchedEffect(Unit) {
            AnalyticsUtil.sendGTMScreenView(gtmScreenName)
        }
        // Cancelling takes two steps: the button logs an event and asks the view model for a
        // confirmation dialog, confirming logs again and calls cancelOrder, and the secondary
        // choice only logs. Null ids in the state reach live tracking as empty strings.
        RequestDetailScreen(
            uiState = uiState,
            onClickCancelButton = {
                AnalyticsUtil.sendGAEvent(
                    context.getString(R.string.ga_event_sol_transfer_category),
                    context.getString(R.string.ga_event_sol_transfer_action),
                    context.getString(R.string.ga_event_sol_transfer_label_cancel_request)
                )
                requestDetailViewModel.showConfirmationDialog(
                    onClickPrimary = {
                        AnalyticsUtil.sendGAEvent(
                            context.getString(R.string.ga_event_sol_transfer_category),
                            context.getString(R.string.ga_event_sol_transfer_action),
                            context.getString(R.string.ga_event_sol_transfer_label_cancel_request)
                        )
                        requestDetailViewModel.cancelOrder(onCancelOrder)
                    },
                    onClickSecondary = {
                        AnalyticsUtil.sendGAEvent(
                            context.getString(R.string.ga_event_sol_transfer_category),
                            context.getString(R.string.ga_event_sol_transfer_cancel_info),
                            context.getString(R.string.ga_event_sol_transfer_label_cancel)
                        )
                    }
                )
            },
            onTopBarClick = onTopBarClick,
            refreshState = requestDetailViewModel::setRequestDetailState,
            onDismissDialog = { requestDetailViewModel.dismissDialog() },
            onLiveTrackingButtonClicked = {
                onLiveTrackingButtonClicked(
                    uiState.taskId ?: "",
                    uiState.technicalTeamTaskId ?: "",
                    uiState.taskCategory ?: ""
                )
            }
        )
    }
}
