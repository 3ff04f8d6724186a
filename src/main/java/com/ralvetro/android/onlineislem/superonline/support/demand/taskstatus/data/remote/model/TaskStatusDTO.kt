/*
 * Holds one task entry deserialized by Jackson, each property bound through @JsonProperty to the
 * JSON key of the same name.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.data.remote.model

import androidx.compose.runtime.internal.StabilityInferred
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every field is a nullable String defaulting to null, so a key missing from the payload leaves
 * that field null instead of failing parsing; callers must null-check every field, including
 * taskId.
 */
@StabilityInferred(parameters = 1)
data class TaskStatusDTO(
    @JsonProperty("taskId")
    val taskId: String? = null,

    @JsonProperty("taskCategory")
    val taskCategory: String? = null,

    @JsonProperty("taskOpenDate")
    val taskOpenDate: String? = null,

    @JsonProperty("taskStatus")
    val taskStatus: String? = null,

    @JsonProperty("technicalTeamTaskId")
    val technicalTeamTaskId: String? = null,

    @JsonProperty("technicalTeamStatus")
    val technicalTeamStatus: String? = null,

    @JsonProperty("btkId")
    val btkId: String? = null,

    @JsonProperty("bossOrderId")
    val bossOrderId: String? = null
)
