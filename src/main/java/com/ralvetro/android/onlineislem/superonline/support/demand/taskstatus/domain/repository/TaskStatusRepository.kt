/*
 * Declares the data operations behind task status screens: listing statuses, loading one task's
 * details, fetching a document by URL and sending an update. Each returns a Flow of ResponseState
 * around a transfer object, so callers collect results.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.domain.repository

import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.data.remote.model.TaskDetailDocumentListRequestDTO
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.data.remote.model.TaskDetailDocumentResponseDTO
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.data.remote.model.TaskDetailResponseDTO
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.data.remote.model.TaskDetailUpdateResponseDTO
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.data.remote.model.TaskStatusListDTO
import com.ralvetro.data.network.ResponseState
import kotlinx.coroutines.flow.Flow

interface TaskStatusRepository {
    fun getTaskStatusList(): Flow<ResponseState<TaskStatusListDTO>>
    /**
     * btkId is nullable, so a caller may ask for details without it.
     */
    fun getCustomerTaskDetails(taskId: String, btkId: String?): Flow<ResponseState<TaskDetailResponseDTO>>
    /**
     * Looks a document up by its URL rather than by task id.
     */
    fun getRemoteDocumentFromUrl(url: String): Flow<ResponseState<TaskDetailDocumentResponseDTO>>
    /**
     * The note and documentList are nullable, so an update can be sent without either of them.
     */
    fun sendCustomerTaskDetail(
        taskId: String,
        btkId: String?,
        note: String?,
        documentList: List<TaskDetailDocumentListRequestDTO>?
    ): Flow<ResponseState<TaskDetailUpdateResponseDTO>>
}
