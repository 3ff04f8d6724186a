/*
 * Shows the application-status destination. A view model scoped to this screen checks the status
 * using the phone number and OTP hash key from the route, plus the check type held in a shared
 * view model. The screen writes the chosen order and product ids back to that shared model. Its UI
 * events become navigation through the held controller.
 */
@file:OptIn(androidx.compose.ui.text.ExperimentalTextApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.material.ExperimentalMaterialApi::class)

package com.sysabex.transferapplication.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.ralvetro.android.onlineislem.core.ui.compose.navigation.handleUiEvent
import com.sysabex.transferapplication.presentation.applicationstatus.ApplicationStatusScreen
import com.sysabex.transferapplication.presentation.applicationstatus.ApplicationStatusViewModel

class ApplicationStatusDestinationContent(
    private val sharedViewModel: SharedViewModel,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // hiltViewModel scopes this instance to the current back-stack entry, so it survives
        // recomposition and is cleared when the destination is popped.
        val viewModel = hiltViewModel<ApplicationStatusViewModel>()
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        val checkStatusType by sharedViewModel.checkStatusType.collectAsStateWithLifecycle()
        val checkStatusValue by sharedViewModel.checkStatusValue.collectAsStateWithLifecycle()

        // The route arguments are decoded from the back-stack entry, so the phone number and hash
        // key passed when navigating here are available on every recomposition.
        val args = backStackEntry.toRoute<TransferApplicationDestinations.ApplicationStatus>()



        // The effect runs on first composition and restarts whenever either shared value changes,
        // so each change starts a fresh status check; recomposition alone does not repeat the
        // call.
        LaunchedEffect(checkStatusType, checkStatusValue) {
            viewModel.checkApplicationStatus(checkStatusType, args.phoneNumber,args.otpHashKey)
        }

        ApplicationStatusScreen(
            uiState = uiState,
            uiEvent = viewModel.uiEvent,
            setOrderId = sharedViewModel::updateOrderId,
            setProductId = sharedViewModel::updateProductId,
            onEvent = viewModel::onEvent,
            onUiEvent = { event -> event.handleUiEvent(navController) }
        )
    }
}
