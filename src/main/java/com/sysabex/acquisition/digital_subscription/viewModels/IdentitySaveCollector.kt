/*
 * Relays an identity-save response flow into the view model's loading, response and error fields,
 * and on success also records the returned order id in the shared parameters view model.
 */
package com.sysabex.acquisition.digital_subscription.viewModels

import com.ralvetro.data.model.response.DigitalSubscriptionResponseDto
import com.ralvetro.data.network.ResponseState

import kotlinx.coroutines.flow.FlowCollector

class IdentitySaveCollector(private val viewModel: DigitalSubscriptionIdentityInfoViewModel) : FlowCollector<ResponseState<DigitalSubscriptionResponseDto>> {
    override suspend fun emit(value: ResponseState<DigitalSubscriptionResponseDto>) {
        when (value) {
            is ResponseState.Loading -> {
                viewModel._showLoadingLiveData.value = value.loading
            }
            is ResponseState.Success -> {
                viewModel._saveIdentityResponseDto.value = value.data
                // Missing order info or id yields an empty string, replacing any earlier id; a
                // null sharedParamsViewModel skips the assignment.
                viewModel.sharedParamsViewModel?.prepaidNewLineOrderId = value.data.digitalSubscriptionOrderInfo?.orderId.orEmpty()
            }
            is ResponseState.Error -> {
                viewModel._saveIdentityError.value = value.errorMessage
            }
        }
    }
}
