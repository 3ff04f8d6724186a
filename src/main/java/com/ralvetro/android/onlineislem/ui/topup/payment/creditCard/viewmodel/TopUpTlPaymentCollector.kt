/*
 * Maps the states of the TL top-up payment request onto the view model: the loading flag, the
 * stored response on success, or the error message on failure.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.creditCard.viewmodel

import com.ralvetro.data.model.payment.TopUpTLPaymentResponseDto
import com.ralvetro.data.network.ResponseState

import kotlinx.coroutines.flow.FlowCollector

internal class TopUpTlPaymentCollector(
    private val viewModel: PaymentConfirmViewModel,
) : FlowCollector<ResponseState<TopUpTLPaymentResponseDto>> {

    override suspend fun emit(value: ResponseState<TopUpTLPaymentResponseDto>) {
        when (value) {
            is ResponseState.Loading -> viewModel._showLoadingLiveData.value = value.loading
            is ResponseState.Success -> viewModel._topUpTLPaymentResponseDto.value = value.data
            is ResponseState.Error -> viewModel._errorInfoLiveData.value = value.errorMessage

        }
    }
}
