/*
 * Adds the OTP destination, with nullable card id and GSM arguments, and connects its screen to
 * CampaignGSMOTPViewModel.
 */
package com.sysabex.superonline.campaignchange.presentation.gsm.otp

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tComposable
import com.sysabex.superonline.campaignchange.presentation.SolCampaignChangeScreens
import kotlinx.collections.immutable.persistentListOf

/** Registers the GSM OTP destination; the verified route back to the GSM screen is navigated to once. */
fun NavGraphBuilder.campaignGSMOTP(
    navController: NavHostController,
    navigateToDashboard: () -> Unit
) {
    tComposable(
        route = SolCampaignChangeScreens.CampaignGSMOTPScreen.route,
        arguments = persistentListOf(
            navArgument("keyCardId") { type = NavType.StringType; nullable = true },
            navArgument("keyOtpGsm") { type = NavType.StringType; nullable = true }
        )
    ) {
        val viewModel: CampaignGSMOTPViewModel = hiltViewModel()
        val uiState by viewModel.uiState.collectAsState()
        // navigate pushes the route without popping, so the OTP entry stays on the back stack
        // beneath it. The branch repeats on each recomposition until onNavigated clears
        // destination.
        uiState.destination?.let { route ->
            navController.navigate(route)
            viewModel.onNavigated()
        }
        // Typing, timer ticks, resend, submit and dialogs are all view model events; goBack pops
        // this entry directly through the controller.
        CampaignGSMOTPScreen(
            uiState = uiState,
            onOTPTextChanged = viewModel::onOTPTextChanged,
            onTick = viewModel::onTick,
            onResendTextClicked = viewModel::onResendTextClicked,
            onSubmitButtonClicked = viewModel::onSubmitButtonClicked,
            onErrorDialogButtonClicked = viewModel::onErrorDialogButtonClicked,
            onDismissDialog = viewModel::dismissDialog,
            goBack = { navController.popBackStack() }
        )
    }
}
