/*
 * Wraps the list of current campaigns in the service reply, extending BaseResponseDto; the list
 * itself may be null.
 */
package com.sysabex.superonline.superbox5GTransformation.data.model.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

data class Superbox5GTransformationCampaignResponseDto(
    @JsonProperty("currentCampaigns") val currentCampaigns: List<CurrentCampaignDto>? = null,
    ):BaseResponseDto()
