/*
 * Registers the GSM OTP route in a navigation graph and connects its screen to GSMOTPViewModel
 * state. Each recomposition reads uiState: a non-null destination triggers a pop-and-navigate
 * followed by onNavigated, while a non-null campaign state renders the screen and routes its
 * events to the view model.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.gsm.otp

import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tComposable
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.SolTransferScreens
import com.sysabex.superonline.campaignchange.presentation.gsm.otp.CampaignGSMOTPScreen

fun NavGraphBuilder.campaignGSMOTP(
    navController: NavHostController, navigateToDashboard: () -> Unit
) {
    tComposable(route = SolTransferScreens.SolTransferGSMOTPScreen.route) {
        val viewModel = hiltViewModel<GSMOTPViewModel>()
        val uiState = viewModel.uiState.collectAsState()
        // This runs in composition, so it repeats on every recomposition while destination stays
        // non-null.
        uiState.value.campaignGSMOTPUiState?.destination?.let { destination ->
            navController.popBackStack()
            navController.navigate(destination)
            viewModel.onNavigated()
        }

        // Nothing is drawn while campaignGSMOTPUiState is null.
        uiState.value.campaignGSMOTPUiState?.let { gsmOTPUiState ->
            CampaignGSMOTPScreen(
                uiState = gsmOTPUiState,
                onOTPTextChanged = viewModel::onOTPTextChanged,
                onTick = viewModel::onTick,
                onResendTextClicked = viewModel::onResendTextClicked,
                onSubmitButtonClicked = viewModel::onSubmitButtonClicked,
                onErrorDialogButtonClicked = {
                    viewModel.onErrorDialogButtonClicked()
                    if (gsmOTPUiState.isDailyLimitExceeded) {
                        navigateToDashboard()
                    }
                    if (gsmOTPUiState.isWrongPasswordLimitExceeded) {
                        viewModel.onResendTextClicked()
                    }
                },
                onDismissDialog = viewModel::dismissDialog,
                goBack = { navController.popBackStack() }
            )
        }
    }
}
