/*
 * Turns the free-of-charge eligibility check into a Boolean in the view model and treats any
 * failed request as not eligible.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.creditCard.viewmodel

import com.ralvetro.data.model.response.CheckFreeOfChargePackageResponseDto
import com.ralvetro.data.network.ResponseState

import kotlinx.coroutines.flow.FlowCollector

internal class FocEligibilityCollector(
    private val viewModel: PaymentConfirmViewModel,
) : FlowCollector<ResponseState<CheckFreeOfChargePackageResponseDto>> {

    override suspend fun emit(value: ResponseState<CheckFreeOfChargePackageResponseDto>) {
        when (value) {
            is ResponseState.Success -> {
                // The response's result flag is stored as is, so one LiveData reports both
                // eligible and ineligible outcomes.
                viewModel._checkFOCEligibilityResponse.value = value.data.result
            }

            is ResponseState.Error -> {
                // An error is not shown to the user; observers see it the same as an ineligible
                // answer.
                viewModel._checkFOCEligibilityResponse.value = false
            }
            is ResponseState.Loading -> {
                viewModel._showLoadingLiveData.value = value.loading
            }
        }
    }
}
