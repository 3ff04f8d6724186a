/*
 * Registers the switch-to-postpaid destinations on the NavHost that runs on the controller held by
 * actions. Each destination's route string is read from a default-built SwitchToPostPaidScreens
 * entry. Every screen moves on by calling actions.navigate.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.addressediting.AddressEditingScreen
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.contract.AgreementScreen
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.packageslisting.detail.PackagesDetailInfoScreen
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.packageslisting.listing.PackagesListingScreen
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.success.SwitchSuccessScreen
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.switchconfirm.SwitchConfirmScreen

/**
 * The switch flow's screens, one destination per route of [SwitchToPostPaidScreens]; each screen
 * navigates through [actions]. The summary and the agreement share the activity's
 * [SharedViewModel]. The screens show the loading dialog through their activity themselves;
 * [onShowLoading] is the same toggle for the graph's host.
 */
@Composable
fun SwitchToPostPaidNavGraph(
    actions: SwitchToPostPaidActions,
    onShowLoading: (Boolean) -> Unit,
    startDestination: String
) {
    // The cast requires the composition to be hosted in a ComponentActivity. Scoping to the
    // activity instead of a back stack entry gives the confirm and agreement destinations one
    // SharedViewModel instance, which survives moving between them.
    val sharedViewModel: SharedViewModel = hiltViewModel(LocalContext.current as ComponentActivity)
    // startDestination must equal one of the routePath values registered below, or NavHost cannot
    // build the graph.
    NavHost(navController = actions.navController, startDestination = startDestination) {
        composable(SwitchToPostPaidScreens.PackagesListingScreen().routePath) {
            PackagesListingScreen(navigate = actions::navigate)
        }
        composable(SwitchToPostPaidScreens.PackagesDetailInfoScreen().routePath) {
            PackagesDetailInfoScreen(navigate = actions::navigate)
        }
        composable(SwitchToPostPaidScreens.AddressEditingScreen().routePath) {
            AddressEditingScreen(navigate = actions::navigate)
        }
        // Only the confirm screen gets a back action. It pops the controller's back stack, and
        // does nothing when there is nothing to pop.
        composable(SwitchToPostPaidScreens.SwitchConfirmScreen().routePath) {
            SwitchConfirmScreen(
                sharedViewModel = sharedViewModel,
                navigate = actions::navigate,
                navigateBack = { actions.navController.popBackStack() }
            )
        }
        // Reads the same sharedViewModel the confirm screen received, so what was chosen there is
        // still present here.
        composable(SwitchToPostPaidScreens.AgreementScreen().routePath) {
            AgreementScreen(sharedViewModel = sharedViewModel, navigate = actions::navigate)
        }
        composable(SwitchToPostPaidScreens.SuccessScreen().routePath) {
            SwitchSuccessScreen(navigate = actions::navigate)
        }
    }
}
