/*
 * Processes the states of the Masterpass payment commit request. Loading flags and error messages
 * go to the view model, and success runs the confirm handler and then page-type tracking.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.creditCard.viewmodel

import com.ralvetro.data.model.payment.response.MasterpassPaymentCommitResponseDto
import com.ralvetro.data.network.ResponseState

import kotlinx.coroutines.flow.FlowCollector

internal class MasterPassPaymentCollector(
    private val viewModel: PaymentConfirmViewModel,
) : FlowCollector<ResponseState<MasterpassPaymentCommitResponseDto>> {

    override suspend fun emit(value: ResponseState<MasterpassPaymentCommitResponseDto>) {
        when (value) {
            is ResponseState.Loading -> viewModel._showLoadingLiveData.value = value.loading
            is ResponseState.Success -> {
                viewModel.mpPaymentConfirmSuccess(value.data)
                // Runs after mpPaymentConfirmSuccess, so tracking fires only for a committed
                // payment and only once the view model has handled its result.
                viewModel.adjustTrackingForPageType()
            }

            is ResponseState.Error -> {
                viewModel._errorInfoLiveData.value = value.errorMessage
            }
        }
    }
}
