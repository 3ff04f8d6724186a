/*
 * Continue-button callback object that passes its takeover type to the view model's continue
 * handling. It also hands over a fresh ContinueNavigation built from the same navigation callback,
 * UI state and navigated flag, so the view model decides whether and when navigation runs.
 */
package com.sysabex.acquisition.individualTakeOver.presentation.transfereeInformationPage

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.enums.TakeoverType
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.request.TransfereeRequestDto

private class ContinueClick(
    private val viewModel: TransfereeInfoViewModel,
    private val takeoverType: TakeoverType,
    private val navigateToOtpOrAddressScreen: (TransfereeRequestDto, String, TakeoverType, String) -> Unit,
    private val uiState: State<TransfereeInfoViewModel.TransfereeInfoScreenUIState>,
    private val isNavigated: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        viewModel.onContinueClicked(takeoverType, ContinueNavigation(takeoverType, viewModel, navigateToOtpOrAddressScreen, uiState, isNavigated))
    }
}
