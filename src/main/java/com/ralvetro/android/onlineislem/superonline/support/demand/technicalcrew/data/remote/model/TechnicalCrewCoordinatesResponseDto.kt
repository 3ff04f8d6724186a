/*
 * Location response envelope in which the JSON key techCrewLocation fills the location property,
 * which is null when absent.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.data.remote.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

data class TechnicalCrewCoordinatesResponseDto(
    @JsonProperty("techCrewLocation")
    val location: TechCrewLocationResponseDto? = null,
) : BaseResponseDto()
