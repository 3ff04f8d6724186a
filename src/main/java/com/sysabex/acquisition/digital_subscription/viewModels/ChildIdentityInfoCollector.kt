/*
 * Feeds each state of an identity-save response flow into the view model's backing fields, where
 * observers see loading, the returned body or the error.
 */
package com.sysabex.acquisition.digital_subscription.viewModels

import com.ralvetro.data.model.response.DigitalSubscriptionResponseDto
import com.ralvetro.data.network.ResponseState

import kotlinx.coroutines.flow.FlowCollector

class ChildIdentityInfoCollector(private val viewModel: DigitalSubscriptionIdentityInfoViewModel) : FlowCollector<ResponseState<DigitalSubscriptionResponseDto>> {
    override suspend fun emit(value: ResponseState<DigitalSubscriptionResponseDto>) {
        // Each emission overwrites only its own field, so an earlier success or error stays set
        // while a later request loads.
        when (value) {
            is ResponseState.Loading -> {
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
