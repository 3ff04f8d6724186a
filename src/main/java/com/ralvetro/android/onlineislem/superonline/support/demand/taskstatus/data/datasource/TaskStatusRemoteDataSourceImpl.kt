/*
 * Serves as the remote data source for task status by handing each call straight to the injected
 * TaskStatusService. It returns the service's ResponseState unchanged, so any success or failure
 * wrapping comes from the service. It covers four calls: listing tasks, fetching one task's
 * details, sending a detail update and converting a detail document.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.data.datasource

import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.data.remote.TaskStatusService
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.data.remote.model.TaskDetailDocumentRequestDTO
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.data.remote.model.TaskDetailDocumentResponseDTO
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.data.remote.model.TaskDetailResponseDTO
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.data.remote.model.TaskDetailUpdateRequestDTO
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.data.remote.model.TaskDetailUpdateResponseDTO
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.data.remote.model.TaskStatusListDTO
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.domain.datasource.TaskStatusRemoteDataSource
import com.ralvetro.data.network.ResponseState

import javax.inject.Inject

class TaskStatusRemoteDataSourceImpl @Inject constructor(
    private val service: TaskStatusService
) : TaskStatusRemoteDataSource {

    override suspend fun getTaskStatusList(): ResponseState<TaskStatusListDTO> =
        service.getTaskStatusList()

    /**
     * btkId may be null and is forwarded as is; this layer adds no default or check.
     */
    override suspend fun getCustomerTaskDetails(taskId: String, btkId: String?): ResponseState<TaskDetailResponseDTO> =
        service.getCustomerTaskDetails(taskId, btkId)

    override suspend fun sendCustomerTaskDetail(taskDetailUpdateRequestDTO: TaskDetailUpdateRequestDTO): ResponseState<TaskDetailUpdateResponseDTO> =
        service.sendCustomerTaskDetail(taskDetailUpdateRequestDTO)

    /**
     * The conversion request goes out unchanged, and the service's document response is returned
     * without mapping.
     */
    override suspend fun convertCustomerTaskDetailFile(taskDetailDocumentRequestDTO: TaskDetailDocumentRequestDTO): ResponseState<TaskDetailDocumentResponseDTO> =
        service.convertCustomerTaskDetailFile(taskDetailDocumentRequestDTO)


}
