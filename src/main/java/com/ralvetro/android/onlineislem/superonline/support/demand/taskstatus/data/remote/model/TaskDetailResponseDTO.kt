/*
 * Holds the notes and documents of one task. Both lists and each element in them may be null, so
 * readers check both levels.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.data.remote.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

@SuppressWarnings("kotlin:S6530")
data class TaskDetailResponseDTO(
    @JsonProperty("noteList")
    val noteList: List<NoteListResponseDTO?>? = null,
    @JsonProperty("documentList")
    val documentList: List<DocumentListResponseDTO?>? = null
) : BaseResponseDto()
