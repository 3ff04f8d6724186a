/*
 * Maps each ResponseState from the correction flow onto NetworkComplaintViewModel's LiveData:
 * Loading toggles the shared spinner flag, Success publishes the correction result and Error
 * publishes its message.
 */
package com.ralvetro.android.onlineislem.ui.main.support.network.online

import com.ralvetro.data.model.response.NetworkProblemCorrectionResponseDto
import com.ralvetro.data.network.ResponseState

import kotlinx.coroutines.flow.FlowCollector

internal class CorrectNetworkProblemCollector(private val viewModel: NetworkComplaintViewModel) :
    FlowCollector<ResponseState<NetworkProblemCorrectionResponseDto>> {

    /**
     * Runs in the viewModelScope coroutine launched by correctNetworkProblem, so LiveData.value is
     * set directly on the main thread.
     */
    override suspend fun emit(value: ResponseState<NetworkProblemCorrectionResponseDto>) {
        when (value) {
            is ResponseState.Loading -> {
                viewModel._showLoadingLiveData.value = value.loading
            }
            is ResponseState.Success -> {
                with(viewModel) {
                    _npCorrectionResponseDto.value = value.data
                }
            }
            is ResponseState.Error -> {
                with(viewModel) {
                    _errorInfoLiveData.value = value.errorMessage
                }
            }
        }
    }
}
