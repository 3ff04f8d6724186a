/*
 * Holds one document entry of a task detail response, and the JSON key documentData fills
 * documentUrl.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.data.remote.model

import com.fasterxml.jackson.annotation.JsonProperty

data class DocumentListResponseDTO(
    @JsonProperty("documentName")
    val documentName: String? = null,
    @JsonProperty("documentData")
    val documentUrl: String? = null
)
