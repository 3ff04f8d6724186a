/*
 * Applies the states of a favorite-operation request to its view model. A loading state sets the
 * shared loading flag and an error posts its message, while a success changes nothing in the UI.
 */
package com.ralvetro.android.onlineislem.ui.search.sysabex.result

import com.ralvetro.data.model.response.FavoriteOperationResponseDto
import com.ralvetro.data.network.ResponseState
import kotlinx.coroutines.flow.FlowCollector

internal class FavoriteOperationCollector(private val viewModel: SysabexSearchResultFragmentViewModel) : FlowCollector<ResponseState<FavoriteOperationResponseDto>> {
    override suspend fun emit(value: ResponseState<FavoriteOperationResponseDto>) {
        if(value is ResponseState.Loading) {
            // This is the same showLoadingLiveData that search results use, so both kinds of
            // request drive one indicator.
            viewModel.showLoadingLiveData.value = value.loading
        } else if (value is ResponseState.Success) {
            // Success needs no UI update here
        } else if (value is ResponseState.Error) {
            viewModel.errorInfoLiveData.value = value.errorMessage
        }
    }
}
