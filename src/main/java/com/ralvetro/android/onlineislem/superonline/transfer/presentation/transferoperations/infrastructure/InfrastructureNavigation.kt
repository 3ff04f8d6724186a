/*
 * Registers the infrastructure-selection destination in the transfer navigation graph and routes
 * the user onward based on the item they pick. The screen reads its state from a Hilt-provided
 * InfrastructureViewModel, records one analytics screen view, and passes user actions to the
 * model. Items whose transaction type is "MOVE" go through checkMoveAvailability. All other items
 * go through saveAddress.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.infrastructure

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.sysabex.analytics.AnalyticsUtil
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tComposable
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.SolTransferScreens

/**
 * navController handles forward navigation inside the flow, while onBack and navigateToDashboard
 * are supplied by the caller.
 */
fun NavGraphBuilder.infrastructureSelection(
    navController: NavController,
    onBack: () -> Unit,
    navigateToDashboard: () -> Unit
) {
    tComposable(SolTransferScreens.SolTransferOperationsInfrastructureScreen.route) {
        val model: InfrastructureViewModel = hiltViewModel()
        // Collecting uiState as Compose state makes InfrastructureScreen recompose whenever the
        // model emits a new value.
        val state by model.uiState.collectAsState()

        //Analytics
        val screenName =
            stringResource(id = R.string.gtm_screen_name_sol_transfer_infrastructure)
        // The Unit key runs this effect once per entry into composition, not on every
        // recomposition.
        LaunchedEffect(key1 = Unit) {
            AnalyticsUtil.sendGTMScreenView(value = screenName)
        }

        // The back action calls onBack first and then clearPreferences on the model.
        InfrastructureScreen(
            uiState = state,
            onTopBarClick = {
                onBack()
                model.clearPreferences()
            },
            onClickMove = { infrastructureItem ->
                if (infrastructureItem.infrastructure.transactionType == "MOVE")
                    model.checkMoveAvailability(infrastructureItem) {
                        // This runs in the callback given to checkMoveAvailability. navigateInfo()
                        // picks the info screen when true and the preferences screen otherwise.
                        if (model.navigateInfo())
                            navController.navigate(SolTransferScreens.SolTransferInfoScreen.route)
                        else
                            navController.navigate(SolTransferScreens.SolTransferOperationsPreferencesScreen.route)
                    }
                else
                    model.saveAddress(infrastructureItem) {
                        // Non-MOVE items always continue to the preferences screen, from the
                        // callback given to saveAddress.
                        navController.navigate(SolTransferScreens.SolTransferOperationsPreferencesScreen.route)
                    }

            },
            onDismissDialog = {
                model.dismissDialog()
            },
            onErrorClick = { onBack() },
            navigateToDashboard = navigateToDashboard
        )
    }
}
