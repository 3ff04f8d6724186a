/*
 * Body of the task update POST, where taskId is the only non-null field. No parameter has a
 * default, so callers must pass all four, using null where a value is absent.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.data.remote.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

data class TaskDetailUpdateRequestDTO(
    @field:JsonProperty("taskId")
    val taskId: String,
    @field:JsonProperty("btkId")
    val btkId: String?,
    @field:JsonProperty("note")
    val note: String?,
    @field:JsonProperty("documentList")
    val documentList: List<TaskDetailDocumentListRequestDTO>?
) : BaseRequestDto()
