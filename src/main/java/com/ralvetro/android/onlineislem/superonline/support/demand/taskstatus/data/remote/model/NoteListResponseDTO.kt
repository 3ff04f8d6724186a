/*
 * Holds one note of a task detail response, read from the JSON key description.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.data.remote.model

import com.fasterxml.jackson.annotation.JsonProperty

data class NoteListResponseDTO(
    @JsonProperty("description")
    val description: String? = null
)
