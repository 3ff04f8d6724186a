/*
 * Applies number transfer info responses. Loading and error states go to the view model. On
 * success, the number change and voice flags and the old access number are written to the shared
 * operations state, and then onSuccess runs.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.infrastructure

import com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.infrastructure.NumberTransferInfoDTO
import com.ralvetro.core.extension.orFalse
import com.ralvetro.data.network.ResponseState
import kotlinx.coroutines.flow.FlowCollector

private class NumberTransferInfoCollector(
    private val viewModel: InfrastructureViewModel,
    private val onSuccess: () -> Unit
) : FlowCollector<ResponseState<NumberTransferInfoDTO>> {
    override suspend fun emit(value: ResponseState<NumberTransferInfoDTO>) {
        when (value) {
            is ResponseState.Error -> {
                viewModel.setErrorState(value.errorMessage)
            }

            is ResponseState.Loading -> {
                viewModel.setLoadingState(value.loading)
            }

            is ResponseState.Success -> {
                // Loading is cleared here because reaching the success branch ends the request.
                viewModel.setLoadingState(false)
                viewModel.operationsStateHolder.updateState(
                    isNumberChangeRequired = value.data.numberChangeRequired.orFalse(),
                    isVoiceNumberMovable = value.data.voiceNumberMovable.orFalse(),
                    oldAccessNumber = value.data.oldAccessNumber
                )
                // Runs last so the continuation sees the updated operations state.
                onSuccess()
            }
        }
    }
}
