/*
 * Turns the task detail request's response states into the view model's UI state and chains the
 * next request. Loading sets the shared isLoading flag. Success maps the response into the task
 * info, together with the category and ids the view model holds, and error stores its message in
 * the task UI context. When loading ends with no error message on record, it starts the technical
 * crew request. That check only sees the error if Error is emitted before the final
 * Loading(false).
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail

import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.data.remote.model.TaskDetailResponseDTO
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.domain.model.toTaskDetailModel
import com.ralvetro.data.network.ResponseState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class CustomerTaskDetailsCollector(
    private val viewModel: TaskStatusDetailViewModel
) : FlowCollector<ResponseState<TaskDetailResponseDTO>> {

    override suspend fun emit(state: ResponseState<TaskDetailResponseDTO>) {
        when (state) {
            is ResponseState.Loading -> {
                viewModel._uiState.update {
                    it.copy(taskUiContext = it.taskUiContext.copy(isLoading = state.loading))
                }
                // Once loading has finished without an error, continue with the technical crew information
                if (!state.loading && viewModel._uiState.value.taskUiContext.errorMessage.isNullOrEmpty()) {
                    viewModel.getTechnicalCrewInformation()
                }
            }

            is ResponseState.Success -> {
                // Mapped outside update, because update may rerun its lambda when the state
                // changes concurrently.
                val taskDetailModel = state.data.toTaskDetailModel()
                // A null technicalTeamTaskId is stored as an empty string.
                viewModel._uiState.update { current ->
                    current.copy(
                        taskInfo = current.taskInfo.copy(
                            taskDetails = taskDetailModel,
                            taskCategory = viewModel.taskCategory,
                            taskId = viewModel.taskId,
                            technicalTeamTaskId = viewModel.technicalTeamTaskId.orEmpty()
                        )
                    )
                }
            }

            is ResponseState.Error -> {
                viewModel._uiState.update { current ->
                    current.copy(
                        taskUiContext = current.taskUiContext.copy(errorMessage = state.errorMessage)
                    )
                }
            }
        }
    }
}
