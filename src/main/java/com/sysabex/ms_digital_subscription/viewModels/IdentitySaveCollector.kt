/*
 * Collects a flow of identity save results into the view model's fields like the other save
 * collectors. On success it also records the new order id in the shared params view model.
 */
package com.sysabex.ms_digital_subscription.viewModels

import com.ralvetro.data.model.response.DigitalSubscriptionResponseDto
import com.ralvetro.data.network.ResponseState

import kotlinx.coroutines.flow.FlowCollector

internal class IdentitySaveCollector(private val viewModel: MsDigitalSubscriptionIdentityInfoViewModel) :
    FlowCollector<ResponseState<DigitalSubscriptionResponseDto>> {
    override suspend fun emit(value: ResponseState<DigitalSubscriptionResponseDto>) {
        when (value) {
            is ResponseState.Loading -> {
                viewModel._showLoadingLiveData.value = value.loading
            }
            is ResponseState.Success -> {
                viewModel._saveIdentityResponseDto.value = value.data
                // A missing order info or order id is stored as an empty string, so
                // prepaidNewLineOrderId is never null after a success.
                viewModel.sharedParamsViewModel.prepaidNewLineOrderId =
                    value.data.digitalSubscriptionOrderInfo?.orderId ?: ""
            }
            is ResponseState.Error -> {
                viewModel._saveIdentityError.value = value.errorMessage
            }
        }
    }
}
