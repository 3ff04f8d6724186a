/*
 * Builds the request body that sends a rating and an optional comment for a CRM task.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.data.remote.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

data class TechnicalCrewRatingRequestDto(
    @field:JsonProperty("crmTaskId") private val crmTaskId: String,
    @field:JsonProperty("rating") private val rating: Int,
    @field:JsonProperty("comment") private val comment: String?
) : BaseRequestDto()
