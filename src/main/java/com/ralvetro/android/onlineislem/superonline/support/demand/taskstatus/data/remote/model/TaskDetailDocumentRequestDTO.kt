/*
 * Request body for the task file endpoint, carrying only a document URL that may be null.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.data.remote.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

data class TaskDetailDocumentRequestDTO(
    @field:JsonProperty("url")
    val url: String?
) : BaseRequestDto()
