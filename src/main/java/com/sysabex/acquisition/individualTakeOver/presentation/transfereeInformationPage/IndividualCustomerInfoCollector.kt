/*
 * Handles each state of the citizen-information check started by checkInfoOfIndividualCustomer.
 * Loading toggles isLoading, an error fills the dialog state, and success moves on to OTP
 * validation. Unlike the corporate path, the OTP goes to the contact number the user typed, which
 * is read from uiState when the success arrives.
 */
package com.sysabex.acquisition.individualTakeOver.presentation.transfereeInformationPage

import com.ralvetro.data.model.digitalsubscription.CitizenInformationResponseDto
import com.ralvetro.data.network.ResponseState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class IndividualCustomerInfoCollector(
    private val viewModel: TransfereeInfoViewModel,
    private val onSuccess: () -> Unit
) : FlowCollector<ResponseState<CitizenInformationResponseDto>> {
    override suspend fun emit(value: ResponseState<CitizenInformationResponseDto>) {
        when (value) {
            is ResponseState.Loading -> viewModel._uiState.update { it.copy(isLoading = value.loading) }
            is ResponseState.Success -> viewModel.validateAndSendOtp(
                onSuccess,
                viewModel.uiState.value.contactNumber
            )

            is ResponseState.Error -> {
                viewModel.setErrorState(value.errorMessage)
            }
        }
    }
}
