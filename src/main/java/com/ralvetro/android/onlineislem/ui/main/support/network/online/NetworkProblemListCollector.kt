/*
 * Feeds the problem-list flow into NetworkComplaintViewModel, turning each ResponseState into one
 * LiveData write: Loading to the shared spinner flag, Success to networkProblemResponse, Error to
 * the shared error message.
 */
package com.ralvetro.android.onlineislem.ui.main.support.network.online

import com.ralvetro.data.model.response.NetworkProblemResponseDto
import com.ralvetro.data.network.ResponseState

import kotlinx.coroutines.flow.FlowCollector

internal class NetworkProblemListCollector(private val viewModel: NetworkComplaintViewModel) :
    FlowCollector<ResponseState<NetworkProblemResponseDto>> {

    /**
     * An Error leaves networkProblemResponse untouched, so observers keep the last successful list
     * alongside the new error text.
     */
    override suspend fun emit(value: ResponseState<NetworkProblemResponseDto>) {
        when (value) {
            is ResponseState.Loading -> {
                viewModel._showLoadingLiveData.value = value.loading
            }
            is ResponseState.Success -> {
                with(viewModel) {
                    _networkProblemResponse.value = value.data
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
