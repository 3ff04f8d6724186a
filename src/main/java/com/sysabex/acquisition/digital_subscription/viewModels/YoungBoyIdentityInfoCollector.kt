/*
 * Applies each state of an identity-save response flow to the view model's loading, response and
 * error fields, with the same handling as the child collector.
 */
package com.sysabex.acquisition.digital_subscription.viewModels

import com.ralvetro.data.model.response.DigitalSubscriptionResponseDto
import com.ralvetro.data.network.ResponseState

import kotlinx.coroutines.flow.FlowCollector

class YoungBoyIdentityInfoCollector(private val viewModel: DigitalSubscriptionIdentityInfoViewModel) : FlowCollector<ResponseState<DigitalSubscriptionResponseDto>> {
    override suspend fun emit(value: ResponseState<DigitalSubscriptionResponseDto>) {
        when (value) {
            is ResponseState.Loading -> {
                // The field takes whatever loading flag the state carries, true or false, so it
                // can also clear the indicator.
                viewModel._showLoadingLiveData.value = value.loading
            }
            is ResponseState.Success -> {
                viewModel._saveIdentityResponseDto.value = value.data
            }
            is ResponseState.Error -> {
                viewModel._saveIdentityError.value = value.errorMessage
            }
        }
    }
}
