/*
 * Hosts the smart bill screen for a navigation destination. It gets the view model through Hilt
 * and feeds the screen lifecycle-aware UI state. Dialog dismissals and the toggle go to the view
 * model. Back pops the nav stack.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.ralvetro.android.onlineislem.ui.billsettings.presentation.smartbillscreen.SmartBillScreen
import com.ralvetro.android.onlineislem.ui.billsettings.presentation.smartbillscreen.SmartBillViewModel

internal class SmartBillRouteContent(
    private val navController: NavHostController,
    private val finishActivity: () -> Unit
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {
        // hiltViewModel scopes the view model to the current back stack entry, so it persists
        // across recompositions.
        val viewModel: SmartBillViewModel = hiltViewModel()
        // Reading the collected value recomposes the screen on each emission, and collection
        // pauses below the started state. A null toggle value is ignored rather than forwarded.
        SmartBillScreen(
            uiState = viewModel.uiState.collectAsStateWithLifecycle().value,
            onBackClick = {
                // Close the activity once there is nothing left to pop
                if (!navController.popBackStack()) {
                    finishActivity()
                }
            },
            onErrorDialogDismissed = viewModel::onErrorDialogDismissed,
            onSuccessDialogDismissed = viewModel::onSuccessDialogDismissed,
            onCannotOpenDialogDismissed = viewModel::onCannotOpenDialogDismissed,
            onSmartBillToggled = { it?.let(viewModel::onSmartBillToggled) }
        )
    }
}
