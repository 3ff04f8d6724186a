/*
 * Turns each state from a package log response flow into view model updates: Loading copies its
 * flag into the loading LiveData, and Error sets the package card error to the general popup
 * description.
 */
package com.ralvetro.android.onlineislem.ui.main.packages

import com.ralvetro.data.model.response.SysabexPackageMarsLogResponseDto
import com.ralvetro.data.network.ResponseState

import kotlinx.coroutines.flow.FlowCollector

internal class MarsLogResponseCollector(
    private val viewModel: SysabexPackageViewModel
) : FlowCollector<ResponseState<SysabexPackageMarsLogResponseDto>> {
    override suspend fun emit(value: ResponseState<SysabexPackageMarsLogResponseDto>) {
        // Any other state, such as a success, passes both checks and leaves the view model
        // unchanged.
        if (value is ResponseState.Loading) {
            viewModel.showLoadingLiveData.value = value.loading
        } else if (value is ResponseState.Error) {
            viewModel.packageCardError.value =
                viewModel.cmsCommon.getGeneralErrorPopupDescription()
        }
    }

}
