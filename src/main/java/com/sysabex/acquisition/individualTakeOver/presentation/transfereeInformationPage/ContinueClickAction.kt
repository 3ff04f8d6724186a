/*
 * Wraps the continue button's behaviour as a no-argument function. When invoked, it asks the view
 * model to handle the click for the stored takeover type and passes a callback that forwards the
 * same view model, navigation lambda, UI state and navigated flag to handleNavigationToOtp.
 */
package com.sysabex.acquisition.individualTakeOver.presentation.transfereeInformationPage

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.sysabex.acquisition.individualTakeOver.data.remote.dto.enums.TakeoverType
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.request.TransfereeRequestDto

internal class ContinueClickAction(
    private val viewModel: TransfereeInfoViewModel,
    private val takeoverType: TakeoverType,
    private val navigateToOtpOrAddressScreen: (
        transfereeRequestModel: TransfereeRequestDto,
        smsVerificationOrigin: String,
        takeoverType: TakeoverType,
        identityCardNumber: String,
    ) -> Unit,
    private val uiState: State<TransfereeInfoViewModel.TransfereeInfoScreenUIState>,
    private val isNavigated: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        viewModel.onContinueClicked(takeoverType) {
            // Runs only when the view model calls back, and hands on the same mutable isNavigated
            // instance the caller holds.
            handleNavigationToOtp(
                takeoverType,
                viewModel,
                navigateToOtpOrAddressScreen,
                uiState,
                isNavigated,
            )
        }
    }
}
