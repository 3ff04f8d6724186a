/*
 * Collects identity save results and copies the loading flag, response data and error message into
 * their own view model fields. It handles them the same way as
 * ChildIdentityInformationSaveCollector.
 */
package com.sysabex.ms_digital_subscription.viewModels

import com.ralvetro.data.model.response.DigitalSubscriptionResponseDto
import com.ralvetro.data.network.ResponseState

import kotlinx.coroutines.flow.FlowCollector

internal class YoungBoyIdentityInformationSaveCollector(private val viewModel: MsDigitalSubscriptionIdentityInfoViewModel) :
    FlowCollector<ResponseState<DigitalSubscriptionResponseDto>> {
    override suspend fun emit(value: ResponseState<DigitalSubscriptionResponseDto>) {
        when (value) {
            is ResponseState.Loading -> {
                viewModel._showLoadingLiveData.value = value.loading
            }
            is ResponseState.Success -> {
                // Unlike IdentitySaveCollector, success here does not record an order id in the
                // shared params view model.
                viewModel._saveIdentityResponseDto.value = value.data
            }
            is ResponseState.Error -> {
                viewModel._saveIdentityError.value = value.errorMessage
            }
        }
    }
}
