/*
 * Routes each state of the main-page request flow into SysabexSearchMainViewModel: a successful
 * payload goes to the main-page result and an error message goes to errorInfoLiveData.
 */
package com.ralvetro.android.onlineislem.ui.search.sysabex.main

import com.ralvetro.data.model.search.response.SysabexSearchMainPageResponseDto
import com.ralvetro.data.network.ResponseState
import kotlinx.coroutines.flow.FlowCollector

internal class MainPageCollector(private val viewModel: SysabexSearchMainViewModel) : FlowCollector<ResponseState<SysabexSearchMainPageResponseDto>> {
    override suspend fun emit(value: ResponseState<SysabexSearchMainPageResponseDto>) {
        // Loading states are dropped, so this screen never shows a loading indicator for the main
        // page.
        when(value) {
            is ResponseState.Loading -> {}
            is ResponseState.Success -> { viewModel._mainPageResult.value = value.data }
            is ResponseState.Error -> { viewModel.errorInfoLiveData.value = value.errorMessage }
        }
    }
}
