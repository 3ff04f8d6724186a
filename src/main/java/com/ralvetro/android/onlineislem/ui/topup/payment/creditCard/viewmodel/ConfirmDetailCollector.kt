/*
 * Handles the states of the payment confirm page request. It stores the page data in the view
 * model and, on failure, chooses between a popup and a plain error message.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.creditCard.viewmodel

import com.ralvetro.data.model.payment.response.PaymentConfirmPageResponseDto
import com.ralvetro.data.network.ResponseState

import kotlinx.coroutines.flow.FlowCollector

internal class ConfirmDetailCollector(
    private val viewModel: PaymentConfirmViewModel,
) : FlowCollector<ResponseState<PaymentConfirmPageResponseDto>> {

    override suspend fun emit(value: ResponseState<PaymentConfirmPageResponseDto>) {
        when (value) {
            is ResponseState.Loading -> {
                // Only a true loading flag is written, so this collector can turn the spinner on
                // but never turns it off itself.
                if (value.loading) {
                    viewModel._showLoadingLiveData.value = true
                }
            }

            is ResponseState.Success -> {
                viewModel._confirmResponse.value = value.data
            }

            is ResponseState.Error -> {
                // Error code 930 carries a popup to show instead of the plain error message
                if (value.errorCode == 930) {
                    // With code 930 but no popup content, nothing is published, not even the error
                    // message.
                    value.popupContent?.let { popupContent ->
                        viewModel._errorTKUPopUpContent.value = popupContent
                    }
                } else {
                    viewModel._errorInfoLiveData.value = value.errorMessage
                }
            }
        }
    }
}
