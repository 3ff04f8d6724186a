/*
 * Forwards the category-list flow's states into NetworkComplaintViewModel: Loading sets the shared
 * spinner flag, Success stores the NetworkComplaintResponseDtoV3 and Error posts the message to
 * the shared error LiveData.
 */
package com.ralvetro.android.onlineislem.ui.main.support.network.online

import com.ralvetro.data.model.response.NetworkComplaintResponseDtoV3
import com.ralvetro.data.network.ResponseState

import kotlinx.coroutines.flow.FlowCollector

internal class NetworkProblemCategoryListCollector(private val viewModel: NetworkComplaintViewModel) :
    FlowCollector<ResponseState<NetworkComplaintResponseDtoV3>> {

    /**
     * Success does not touch the loading flag, so the spinner is hidden only when the flow emits
     * Loading with false.
     */
    override suspend fun emit(value: ResponseState<NetworkComplaintResponseDtoV3>) {
        when (value) {
            is ResponseState.Loading -> {
                viewModel._showLoadingLiveData.value = value.loading
            }
            is ResponseState.Success -> {
                with(viewModel) {
                    _networkComplaintResponseDtoV3.value = value.data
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
