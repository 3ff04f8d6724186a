/*
 * Handles each state of the corporate lookup started by
 * TransfereeInfoViewModel.checkInfoOfCorporateCustomer. Loading and error states go straight into
 * the view model's UI state. A success stores the returned company name and tax office. It then
 * starts OTP validation for the active account's number through validateAndSendOtp, and passes
 * onSuccess along so that it runs only after the OTP is sent.
 */
package com.sysabex.acquisition.individualTakeOver.presentation.transfereeInformationPage

import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.util.AccountUtils
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.response.GibResponseDto
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class CorporateCustomerInfoCollector(
    private val viewModel: TransfereeInfoViewModel,
    private val onSuccess: () -> Unit
) : FlowCollector<ResponseState<GibResponseDto>> {
    override suspend fun emit(value: ResponseState<GibResponseDto>) {
        when (value) {
            is ResponseState.Loading -> viewModel._uiState.update { it.copy(isLoading = value.loading) }
            is ResponseState.Success -> {
                // Both values are written together, and only when both are non-null. If either is
                // missing, neither field changes, but the OTP step below still runs.
                value.data.companyName?.let { name ->
                    value.data.taxOffice?.let { taxOffice ->
                        viewModel._uiState.update {
                            it.copy(
                                taxOffice = taxOffice,
                                companyName = name
                            )
                        }
                    }
                }

                // Without an active account or its msisdn the chain stops here: no OTP is
                // requested and onSuccess never runs.
                AccountUtils.getActiveAccount()?.msisdn?.let { msisdn ->
                    viewModel.validateAndSendOtp(onSuccess, msisdn)
                }
            }

            is ResponseState.Error -> {
                // setErrorState also sets isLoading to false, so a failed lookup does not leave
                // isLoading true.
                viewModel.setErrorState(value.errorMessage)
            }
        }
    }
}
