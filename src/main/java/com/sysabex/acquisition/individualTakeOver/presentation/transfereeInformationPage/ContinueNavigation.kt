/*
 * Deferred navigation step handed to the view model: when invoked, it forwards the takeover type,
 * view model, navigation callback, UI state and navigated flag unchanged to handleNavigationToOtp.
 */
package com.sysabex.acquisition.individualTakeOver.presentation.transfereeInformationPage

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.enums.TakeoverType
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.request.TransfereeRequestDto

/**
 * Internal rather than private because ContinueClick, declared in another file, constructs it.
 */
internal class ContinueNavigation(
    private val takeoverType: TakeoverType,
    private val viewModel: TransfereeInfoViewModel,
    private val navigateToOtpOrAddressScreen: (TransfereeRequestDto, String, TakeoverType, String) -> Unit,
    private val uiState: State<TransfereeInfoViewModel.TransfereeInfoScreenUIState>,
    private val isNavigated: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        handleNavigationToOtp(takeoverType, viewModel, navigateToOtpOrAddressScreen, uiState, isNavigated)
    }
}
