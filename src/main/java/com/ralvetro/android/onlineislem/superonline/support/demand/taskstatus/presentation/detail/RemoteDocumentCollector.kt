/*
 * Feeds the attachment document request into the view model's attachment screen state. Loading
 * toggles that screen's isLoading flag, and success hands the document data to the view model's
 * handleRemoteDocumentSuccess.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail

import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.data.remote.model.TaskDetailDocumentResponseDTO
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail.TaskStatusDetailViewModel.TaskStatusDetailAttachmentContext
import com.ralvetro.data.network.ResponseState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class RemoteDocumentCollector(
    private val viewModel: TaskStatusDetailViewModel
) : FlowCollector<ResponseState<TaskDetailDocumentResponseDTO>> {
    override suspend fun emit(state: ResponseState<TaskDetailDocumentResponseDTO>) {
        when (state) {
            is ResponseState.Loading -> {
                viewModel._uiState.update {
                    it.copy(attachmentScreenContext = it.attachmentScreenContext.copy(isLoading = state.loading))
                }
            }

            is ResponseState.Success -> {
                // A null documentData is passed on as empty, so the handler never receives null.
                viewModel.handleRemoteDocumentSuccess(state.data.documentData.orEmpty())
            }

            is ResponseState.Error -> {
                // Builds a fresh context instead of copying, so every other attachment field,
                // isLoading included, falls back to its constructor default.
                viewModel._uiState.update { current ->
                    current.copy(
                        attachmentScreenContext = TaskStatusDetailAttachmentContext(errorMessage = state.errorMessage)
                    )
                }
            }
        }
    }
}
