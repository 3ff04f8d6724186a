/*
 * Composable destination body for the bill settings graph that renders SolBillSettingsScreen from
 * the view model's state and hands it callbacks. Navigation callbacks are built from the graph
 * builder, the navigation controller and the view model. Action callbacks are built from the view
 * model alone. The exit paths call finishActivity.
 */
package com.sysabex.superonline.billsettings.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

import com.sysabex.superonline.billsettings.presentation.billsettings.SolBillSettingsScreen
import com.sysabex.superonline.billsettings.presentation.billsettings.SolBillSettingsViewModel

class SolBillSettingsNavGraphContent(
    private val billSettingsViewModel: SolBillSettingsViewModel,
    private val finishActivity: () -> Unit,
    private val thisNavHost: NavGraphBuilder,
    private val navController: NavHostController
) : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override operator fun invoke(it: NavBackStackEntry) {
        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and
        // it recomposes this body each time a new state is emitted.
        val uiState = billSettingsViewModel.uiState.collectAsStateWithLifecycle().value
        SolBillSettingsScreen(
            uiState = uiState,
            navigateToBillPeriod = navigateToBillPeriod(thisNavHost, navController, billSettingsViewModel),
            navigateToBillChannel = navigateToBillChannel(thisNavHost, navController, billSettingsViewModel),
            navigateToAutoPayment = navigateToAutoPayment(thisNavHost, navController, billSettingsViewModel),
            navigateToBillGuarantor = navigateToBillGuarantor(thisNavHost, navController, billSettingsViewModel),
            navigateUp = finishActivity,
            onBillingAccountButtonClick = onBillingAccountButtonClick(billSettingsViewModel),
            onSelectedSubscriptionChange = onSelectedSubscriptionChange(billSettingsViewModel),
            onUpdateBillSubmissionType = onUpdateBillSubmissionType(billSettingsViewModel),
            onClickSubscription = remember(finishActivity) {
                {
                    // remember keyed on finishActivity keeps this lambda the same instance across
                    // recompositions, so the screen gets a stable callback. Both this callback and
                    // navigateUp end the activity.
                    finishActivity()
                }
            })
    }
}
