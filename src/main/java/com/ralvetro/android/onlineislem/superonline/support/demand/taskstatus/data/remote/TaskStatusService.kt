/*
 * Declares the Retrofit suspend endpoints for customer tasks. They fetch the task list, fetch one
 * task's notes and documents, post a note with attached documents, and post a document URL to get
 * its data back. The detail and update calls both identify a task by taskId plus an optional
 * btkId. Each result comes wrapped in ResponseState.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.data.remote

import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.data.remote.model.TaskDetailDocumentRequestDTO
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.data.remote.model.TaskDetailDocumentResponseDTO
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.data.remote.model.TaskDetailResponseDTO
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.data.remote.model.TaskDetailUpdateRequestDTO
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.data.remote.model.TaskDetailUpdateResponseDTO
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.data.remote.model.TaskStatusListDTO
import com.ralvetro.data.network.ResponseState
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface TaskStatusService {
    /**
     * The leading slash makes Retrofit resolve the path against the host of the base URL, so any
     * path in the base URL is dropped.
     */
    @GET("/turkcellim_native/customer-task")
    suspend fun getTaskStatusList(): ResponseState<TaskStatusListDTO>

    /**
     * Retrofit leaves a null btkId out of the query string, so only taskId is sent in that case.
     */
    @GET("/turkcellim_native/customer-task/detail")
    suspend fun getCustomerTaskDetails(
        @Query("taskId") taskId: String,
        @Query("btkId") btkId: String?
    ): ResponseState<TaskDetailResponseDTO>

    /**
     * This uses the same path as the list GET but with POST, so only the HTTP method tells the two
     * apart.
     */
    @POST("/turkcellim_native/customer-task")
    suspend fun sendCustomerTaskDetail(
        @Body taskDetailUpdateRequestDTO: TaskDetailUpdateRequestDTO
    ): ResponseState<TaskDetailUpdateResponseDTO>

    @POST("/turkcellim_native/customer-task/file")
    suspend fun convertCustomerTaskDetailFile(
        @Body taskDetailDocumentRequestDTO: TaskDetailDocumentRequestDTO
    ): ResponseState<TaskDetailDocumentResponseDTO>

}
