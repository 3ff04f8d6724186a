/*
 * Response of the task file endpoint, where the JSON key data fills documentData, null if absent.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.data.remote.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

data class TaskDetailDocumentResponseDTO(
    @JsonProperty("data")
    val documentData: String? = null
) : BaseResponseDto()
