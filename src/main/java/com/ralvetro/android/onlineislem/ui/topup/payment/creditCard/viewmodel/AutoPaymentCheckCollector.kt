/*
 * Routes each state of the auto-payment info request into the shared PaymentConfirmViewModel.
 * Loading toggles the spinner, and success and error go to the view model's own handlers.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.creditCard.viewmodel

import com.ralvetro.data.model.response.AutoPaymentInfoResponseDto
import com.ralvetro.data.network.ResponseState

import kotlinx.coroutines.flow.FlowCollector

internal class AutoPaymentCheckCollector(
    private val viewModel: PaymentConfirmViewModel,
) : FlowCollector<ResponseState<AutoPaymentInfoResponseDto>> {

    /**
     * Loading writes its flag as given, so a false state clears the spinner.
     */
    override suspend fun emit(value: ResponseState<AutoPaymentInfoResponseDto>) {
        when (value) {
            is ResponseState.Loading -> viewModel._showLoadingLiveData.value = value.loading
            is ResponseState.Success -> {
                viewModel.autoPaymentSuccess(value.data)
            }

            is ResponseState.Error -> {
                // No error details are passed, so the view model decides how to react without the
                // message.
                viewModel.autoPaymentError()
            }
        }
    }
}
