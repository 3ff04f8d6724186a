/*
 * Consumes the post-validation response requested by validateAndSendOtp and, on success, chains
 * straight into the OTP send request. The msisdn given at construction is the number the OTP goes
 * to. Because collect is called inside emit, this emit suspends until the send flow completes.
 * Every state of that second flow is handled by an OtpSendCollector that shares the same view
 * model and callback.
 */
package com.sysabex.acquisition.individualTakeOver.presentation.transfereeInformationPage

import com.ralvetro.data.model.otp.OtpType
import com.ralvetro.data.model.request.SendOtpMicroRequestDto
import com.ralvetro.data.network.ResponseState
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.response.ValidationResponseDto
import kotlinx.coroutines.flow.FlowCollector

internal class OtpValidationCollector(
    private val viewModel: TransfereeInfoViewModel,
    private val msisdn: String,
    private val onSuccess: () -> Unit
) : FlowCollector<ResponseState<ValidationResponseDto>> {
    override suspend fun emit(value: ResponseState<ValidationResponseDto>) {
        when (value) {
            is ResponseState.Loading -> viewModel.setLoadingState(value.loading)
            is ResponseState.Success -> viewModel.repository.checkAndSendOtp(
                SendOtpMicroRequestDto(
                    msisdn = msisdn,
                    otpType = OtpType.DIGITAL_TAKEOVER
                )
            ).collect(
                OtpSendCollector(
                    viewModel,
                    onSuccess
                )
            )

            is ResponseState.Error -> {
                // A failed validation ends the chain before any OTP request is made.
                viewModel.setErrorState(value.errorMessage)
            }
        }
    }
}
