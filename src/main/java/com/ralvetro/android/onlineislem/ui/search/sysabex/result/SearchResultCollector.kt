/*
 * Feeds each state of a search request into SysabexSearchResultFragmentViewModel, sending the
 * loading flag, the response payload and the error message each to its own LiveData.
 */
package com.ralvetro.android.onlineislem.ui.search.sysabex.result

import com.ralvetro.data.model.search.response.SysabexSearchResponseDto
import com.ralvetro.data.network.ResponseState
import kotlinx.coroutines.flow.FlowCollector

internal class SearchResultCollector(private val viewModel: SysabexSearchResultFragmentViewModel) : FlowCollector<ResponseState<SysabexSearchResponseDto>> {
    override suspend fun emit(value: ResponseState<SysabexSearchResponseDto>) {
        when(value) {
            is ResponseState.Loading -> {
                viewModel.showLoadingLiveData.value = value.loading
            }
            is ResponseState.Success -> { viewModel._response.value = value.data }
            is ResponseState.Error -> { viewModel.errorInfoLiveData.value = value.errorMessage }
        }
    }
}
