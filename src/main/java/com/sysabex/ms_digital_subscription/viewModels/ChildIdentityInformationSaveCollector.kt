/*
 * Collects a flow of identity save results and copies each state into the view model's fields, so
 * the screen observes loading, response and error there rather than the flow itself.
 */
package com.sysabex.ms_digital_subscription.viewModels

import com.ralvetro.data.model.response.DigitalSubscriptionResponseDto
import com.ralvetro.data.network.ResponseState

import kotlinx.coroutines.flow.FlowCollector

internal class ChildIdentityInformationSaveCollector(private val viewModel: MsDigitalSubscriptionIdentityInfoViewModel) :
    FlowCollector<ResponseState<DigitalSubscriptionResponseDto>> {
    override suspend fun emit(value: ResponseState<DigitalSubscriptionResponseDto>) {
        when (value) {
            is ResponseState.Loading -> {
                // The flag is forwarded as is, so a Loading state with false is what turns the
                // spinner off.
                viewModel._showLoadingLiveData.value = value.loading
            }
            is ResponseState.Success -> {
                // A success leaves _saveIdentityError untouched, so an earlier error message stays
                // in it.
                viewModel._saveIdentityResponseDto.value = value.data
            }
            is ResponseState.Error -> {
                viewModel._saveIdentityError.value = value.errorMessage
            }
        }
    }
}
