/*
 * Last link of the OTP chain: it consumes the send-OTP response that OtpValidationCollector
 * collects. Loading goes through setLoadingState and errors through setErrorState. On success it
 * records checkAndSendSuccess and then invokes the onSuccess callback passed down from
 * onContinueClicked.
 */
package com.sysabex.acquisition.individualTakeOver.presentation.transfereeInformationPage

import com.ralvetro.data.model.response.SendOtpMicroResponseDto
import com.ralvetro.data.network.ResponseState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class OtpSendCollector(
    private val viewModel: TransfereeInfoViewModel,
    private val onSuccess: () -> Unit
) : FlowCollector<ResponseState<SendOtpMicroResponseDto>> {
    override suspend fun emit(value: ResponseState<SendOtpMicroResponseDto>) {
        when (value) {
            is ResponseState.Loading -> viewModel.setLoadingState(value.loading)
            is ResponseState.Success -> {
                // The flag is set before onSuccess runs, so anything the callback triggers already
                // sees checkAndSendSuccess as true.
                viewModel._uiState.update { it.copy(checkAndSendSuccess = true) }
                onSuccess()
            }

            is ResponseState.Error -> {
                viewModel.setErrorState(value.errorMessage)
            }
        }
    }
}
