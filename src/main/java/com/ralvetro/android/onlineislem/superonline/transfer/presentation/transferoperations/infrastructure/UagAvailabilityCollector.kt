/*
 * Handles the UAG availability check. An error is shown, and its error code decides through CMS
 * whether the user stays on screen. A success stores the returned query id, clears loading and
 * calls onSuccess. Loading updates are ignored.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.infrastructure

import com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.infrastructure.UagAvailabilityResponseDto
import com.ralvetro.android.onlineislem.superonline.transfer.domain.extension.stayOnScreen
import com.ralvetro.data.network.ResponseState
import kotlinx.coroutines.flow.FlowCollector

private class UagAvailabilityCollector(
    private val viewModel: InfrastructureViewModel,
    private val onSuccess: () -> Unit
) :
    FlowCollector<ResponseState<UagAvailabilityResponseDto>> {
    override suspend fun emit(value: ResponseState<UagAvailabilityResponseDto>) {
        when (value) {
            is ResponseState.Error -> {
                viewModel.setErrorState(
                    value.errorMessage,
                    isStayOnScreenError = viewModel.cmsHelper.stayOnScreen(value.errorCode)
                )
            }

            is ResponseState.Loading -> {
            }

            is ResponseState.Success -> {
                // The query id is stored before onSuccess so the next step can read it from the
                // operations state.
                viewModel.operationsStateHolder.updateState(
                    queryId = value.data.queryId
                )
                viewModel.setLoadingState(false)
                onSuccess()
            }
        }
    }
}
