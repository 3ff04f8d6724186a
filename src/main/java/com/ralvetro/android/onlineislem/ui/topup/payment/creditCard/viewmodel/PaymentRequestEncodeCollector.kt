/*
 * Publishes the payment request encode response to the view model and routes loading flags and
 * error messages to the shared spinner and error LiveData.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.creditCard.viewmodel

import com.ralvetro.data.model.payment.response.PaymentRequestEncodeResponseDTO
import com.ralvetro.data.network.ResponseState

import kotlinx.coroutines.flow.FlowCollector

internal class PaymentRequestEncodeCollector(
    private val viewModel: PaymentConfirmViewModel,
) : FlowCollector<ResponseState<PaymentRequestEncodeResponseDTO>> {

    override suspend fun emit(value: ResponseState<PaymentRequestEncodeResponseDTO>) {
        when (value) {
            is ResponseState.Loading -> viewModel._showLoadingLiveData.value = value.loading
            is ResponseState.Success -> {
                // The whole response is stored unchanged, and observers of
                // _paymentRequestEncodeResponse act on it.
                viewModel._paymentRequestEncodeResponse.value = value.data
            }
            is ResponseState.Error -> viewModel._errorInfoLiveData.value = value.errorMessage
        }
    }
}
