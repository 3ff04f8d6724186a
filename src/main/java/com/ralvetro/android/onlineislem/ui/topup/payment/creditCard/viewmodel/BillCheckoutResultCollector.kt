/*
 * Feeds the bill checkout request's states into PaymentConfirmViewModel. It writes straight into
 * the view model's loading and error LiveData and hands a successful response to
 * billCheckoutSuccess.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.creditCard.viewmodel

import com.ralvetro.data.model.response.PaymentResponseDto
import com.ralvetro.data.network.ResponseState

import kotlinx.coroutines.flow.FlowCollector

internal class BillCheckoutResultCollector(
    private val viewModel: PaymentConfirmViewModel,
) : FlowCollector<ResponseState<PaymentResponseDto>> {

    override suspend fun emit(value: ResponseState<PaymentResponseDto>) {
        when (value) {
            is ResponseState.Loading -> viewModel._showLoadingLiveData.value = value.loading
            is ResponseState.Success -> {
                viewModel.billCheckoutSuccess(value.data)
            }

            is ResponseState.Error -> {
                // Only the error message is forwarded here. The error code and popup content are
                // not read, unlike in the confirm page collector.
                viewModel._errorInfoLiveData.value = value.errorMessage
            }
        }
    }
}
