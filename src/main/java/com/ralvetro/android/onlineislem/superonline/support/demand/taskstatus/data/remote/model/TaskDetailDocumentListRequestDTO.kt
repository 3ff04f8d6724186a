/*
 * Describes one file attached to a task update request. Every field is optional, defaults to null
 * and is mapped through its annotated field name. documentSize is carried as a String, not a
 * number.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.data.remote.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

data class TaskDetailDocumentListRequestDTO(
    @field:JsonProperty("documentData")
    val documentData: String? = null,
    @field:JsonProperty("documentFormat")
    val documentFormat: String? = null,
    @field:JsonProperty("documentExtension")
    val documentExtension: String? = null,
    @field:JsonProperty("documentName")
    val documentName: String? = null,
    @field:JsonProperty("documentSize")
    val documentSize: String? = null
) : BaseRequestDto()
