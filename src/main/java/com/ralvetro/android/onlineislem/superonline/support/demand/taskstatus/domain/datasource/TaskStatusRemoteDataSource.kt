/*
 * Declares the remote calls of the task status feature: loading the status list, loading one
 * task's details, sending a detail update, and converting a detail file. Each call suspends and
 * returns its DTO wrapped in ResponseState. TaskStatusModule binds TaskStatusRemoteDataSourceImpl
 * to this interface.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.domain.datasource

import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.data.remote.model.TaskDetailDocumentRequestDTO
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.data.remote.model.TaskDetailDocumentResponseDTO
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.data.remote.model.TaskDetailResponseDTO
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.data.remote.model.TaskDetailUpdateRequestDTO
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.data.remote.model.TaskDetailUpdateResponseDTO
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.data.remote.model.TaskStatusListDTO
import com.ralvetro.data.network.ResponseState

interface TaskStatusRemoteDataSource {
    suspend fun getTaskStatusList(): ResponseState<TaskStatusListDTO>
    /**
     * taskId is required and btkId may be null, so callers can ask for details without a btkId.
     */
    suspend fun getCustomerTaskDetails(taskId: String,btkId:String?): ResponseState<TaskDetailResponseDTO>
    suspend fun sendCustomerTaskDetail(taskDetailUpdateRequestDTO: TaskDetailUpdateRequestDTO): ResponseState<TaskDetailUpdateResponseDTO>
    suspend fun convertCustomerTaskDetailFile(taskDetailDocumentRequestDTO: TaskDetailDocumentRequestDTO): ResponseState<TaskDetailDocumentResponseDTO>
}
