/*
 * Exposes each task-status operation as a Flow of ResponseState by passing a call on the injected
 * TaskStatusRemoteDataSource to BaseRepository's apiCall. The repository keeps no state of its
 * own, and the data source is its only collaborator. The two read calls forward their arguments
 * unchanged. The two calls that send a body first build a request DTO and pass it through
 * RequestFactory.getRequestDto before handing it to the data source.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.data.repository

import androidx.compose.runtime.internal.StabilityInferred
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.data.remote.model.TaskDetailDocumentListRequestDTO
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.data.remote.model.TaskDetailDocumentRequestDTO
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.data.remote.model.TaskDetailDocumentResponseDTO
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.data.remote.model.TaskDetailResponseDTO
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.data.remote.model.TaskDetailUpdateRequestDTO
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.data.remote.model.TaskDetailUpdateResponseDTO
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.data.remote.model.TaskStatusListDTO
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.domain.datasource.TaskStatusRemoteDataSource
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.domain.repository.TaskStatusRepository
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.BaseRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@StabilityInferred(parameters = 0)
class TaskStatusRepositoryImpl @Inject constructor(
    private val remoteDataSource: TaskStatusRemoteDataSource
) : BaseRepository(), TaskStatusRepository {
    /**
     * Takes no arguments and passes the data source result into apiCall, whose Flow carries the
     * TaskStatusListDTO.
     */
    override fun getTaskStatusList(): Flow<ResponseState<TaskStatusListDTO>> = apiCall {
        remoteDataSource.getTaskStatusList()
    }

    override fun getCustomerTaskDetails(
        taskId: String,
        btkId: String?
    ): Flow<ResponseState<TaskDetailResponseDTO>> = apiCall {
        // taskId is required, while btkId may be null and is forwarded as is.
        remoteDataSource.getCustomerTaskDetails(taskId, btkId)
    }

    override fun sendCustomerTaskDetail(
        taskId: String,
        btkId: String?,
        note: String?,
        documentList: List<TaskDetailDocumentListRequestDTO>?
    ): Flow<ResponseState<TaskDetailUpdateResponseDTO>> = apiCall {
        // The arguments are packed positionally as taskId, btkId, note, documentList. Because
        // three of them are Strings, reordering TaskDetailUpdateRequestDTO's parameters would
        // still compile but mismatch the values.
        remoteDataSource.sendCustomerTaskDetail(RequestFactory.getRequestDto(TaskDetailUpdateRequestDTO(taskId, btkId, note, documentList)))
    }

    override fun getRemoteDocumentFromUrl(url: String): Flow<ResponseState<TaskDetailDocumentResponseDTO>> = apiCall {
        // The url is wrapped in a TaskDetailDocumentRequestDTO and sent to
        // convertCustomerTaskDetailFile. The Flow therefore carries a
        // TaskDetailDocumentResponseDTO, not data read directly from the url.
        remoteDataSource.convertCustomerTaskDetailFile(RequestFactory.getRequestDto(TaskDetailDocumentRequestDTO(url)))
    }
}
