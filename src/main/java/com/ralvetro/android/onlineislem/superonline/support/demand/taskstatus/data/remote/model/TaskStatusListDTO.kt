/*
 * Carries the task list response, adding taskList to whatever fields BaseResponseDto inherits.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.data.remote.model

import androidx.compose.runtime.internal.StabilityInferred
import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

/**
 * taskList is null, not empty, when the key is absent.
 */
@StabilityInferred(parameters = 0)
data class TaskStatusListDTO(
    @JsonProperty("taskList")
    val taskList: List<TaskStatusDTO>? = null
) : BaseResponseDto()
