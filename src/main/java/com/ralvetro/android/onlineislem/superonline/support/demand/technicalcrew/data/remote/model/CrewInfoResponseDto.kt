/*
 * Jackson model for the crew-information response, where techCrewInfo stays null if the JSON lacks
 * that key.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.data.remote.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

data class CrewInfoResponseDto(
    @JsonProperty("techCrewInfo")
    val techCrewInfo: TechnicalCrewInformationResponseDto? = null,
) : BaseResponseDto()
