/*
 * Applies the outcome of the free-of-charge package activation to the view model. Success
 * publishes the response, and failure marks the free-of-charge step to be ignored.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.creditCard.viewmodel

import com.ralvetro.data.model.response.FreeOfChargePackageResponseDto
import com.ralvetro.data.network.ResponseState

import kotlinx.coroutines.flow.FlowCollector

internal class FreeOfChargeActivationCollector(
    private val viewModel: PaymentConfirmViewModel,
) : FlowCollector<ResponseState<FreeOfChargePackageResponseDto>> {

    override suspend fun emit(value: ResponseState<FreeOfChargePackageResponseDto>) {
        when (value) {
            is ResponseState.Success -> {
                viewModel._freeOfChargePackageResponse.value = value.data
            }

            is ResponseState.Error -> {
                // No error message is posted and loading states are dropped, so a failed
                // activation is silent apart from this flag.
                viewModel.setFocIgnore(true)
            }

            else -> {}
        }
    }
}
