/*
 * Adds the transfer summary destination to a navigation graph, feeding SummaryViewModel state into
 * SummaryScreen and sending analytics around it. A screen view is sent when the destination enters
 * composition. Pressing confirm sends an approval event, then passes a callback to the view model,
 * which decides when it runs. Back, dialog dismissal, show-all and dashboard actions go straight
 * to the given lambdas or view model methods.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.summary

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tComposable
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.SolTransferScreens
import com.sysabex.analytics.AnalyticsUtil

fun NavGraphBuilder.summary(
    navController: NavHostController,
    onBack: () -> Unit,
    navigateToDashboard: () -> Unit
) {
    tComposable(
        route = SolTransferScreens.SolTransferOperationsSummaryScreen.route,
    ) {
        val context = LocalContext.current
        // hiltViewModel scopes the view model to this back stack entry, so recompositions reuse
        // the same instance and its state.
        val model = hiltViewModel<SummaryViewModel>()
        // Each new uiState emission recomposes SummaryScreen with the latest state.value.
        val state = model.uiState.collectAsState()
        val screenName = stringResource(id = R.string.gtm_screen_name_sol_transfer_summary)
        // Keyed on Unit, so the screen view is sent once per entry into composition, not on every
        // recomposition.
        LaunchedEffect(key1 = Unit) {
            AnalyticsUtil.sendGTMScreenView(screenName)
        }
        SummaryScreen(
            viewIdPrefix = "sol-transfer-operations-summary-screen",
            uiState = state.value,
            onTopBarClick = onBack,
            onClickConfirm = {
                val eventLabel = context.getString(R.string.ga_event_sol_transfer_label_summary)
                val category = context.getString(R.string.ga_event_sol_transfer_category)
                AnalyticsUtil.sendGAEvent(
                    category,
                    eventLabel,
                    context.getString(R.string.ga_event_sol_transfer_label_approved),
                    customParams = model.getEventParams(),
                )
                model.onClickConfirm {
                    // Runs only when the view model invokes the callback; the success event is
                    // sent before navigating.
                    val successLabel =
                        context.getString(R.string.ga_event_sol_transfer_label_create_order_success)
                    val categorySuccess = context.getString(R.string.ga_event_sol_transfer_category)
                    AnalyticsUtil.sendGAEvent(
                        eventCategory = categorySuccess,
                        eventAction = successLabel
                    )
                    // No popUpTo is given, so the summary stays on the back stack beneath the info
                    // screen.
                    navController.navigate(
                        route = SolTransferScreens.SolTransferInfoScreen.route,
                    )
                }
            },
            onDismissDialog = model::dismissDialog,
            onShowAllClicked = model::onClickSeeAll,
            navigateToDashboard = navigateToDashboard
        )
    }
}
