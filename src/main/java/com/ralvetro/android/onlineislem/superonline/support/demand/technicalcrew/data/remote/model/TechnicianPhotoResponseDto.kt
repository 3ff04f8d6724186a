/*
 * Holds a technician photo as a string together with its MIME type.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.data.remote.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

/**
 * Both values default to null. Because mimeType is private, it is set when the object is built but
 * other code cannot read it.
 */
data class TechnicianPhotoResponseDto(
    @JsonProperty("technicianPhoto") val technicianPhoto: String? = null,
    @JsonProperty("mimeType") private val mimeType: String? = null
) : BaseResponseDto()
