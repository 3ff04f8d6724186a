/*
 * Reports the progress of sending task details to the view model. It uses its own
 * isLoadingForSendDetails flag, so a send in progress does not share the isLoading flag that the
 * detail and crew loads set.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail

import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.data.remote.model.TaskDetailUpdateResponseDTO
import com.ralvetro.data.network.ResponseState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class SendCustomerTaskDetailCollector(
    private val viewModel: TaskStatusDetailViewModel
) : FlowCollector<ResponseState<TaskDetailUpdateResponseDTO>> {

    override suspend fun emit(state: ResponseState<TaskDetailUpdateResponseDTO>) {
        when (state) {
            is ResponseState.Loading -> {
                viewModel._uiState.update {
                    it.copy(taskUiContext = it.taskUiContext.copy(isLoadingForSendDetails = state.loading))
                }
            }

            is ResponseState.Success -> {
                viewModel._uiState.update {
                    // Only ever set to true here; nothing in this collector clears it.
                    it.copy(taskUiContext = it.taskUiContext.copy(isSuccess = true))
                }
            }

            is ResponseState.Error -> {
                // errorCauseSendDetails marks this message as coming from the send rather than
                // from loading, which also writes errorMessage.
                viewModel._uiState.update { current ->
                    current.copy(
                        taskUiContext = current.taskUiContext.copy(
                            errorMessage = state.errorMessage,
                            errorCauseSendDetails = true
                        )
                    )
                }
            }
        }
    }
}
