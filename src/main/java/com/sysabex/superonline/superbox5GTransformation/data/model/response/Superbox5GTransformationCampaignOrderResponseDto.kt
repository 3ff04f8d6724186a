/*
 * Carries the reply to a campaign order: the cancelled items, the current campaign and the nested
 * device and TV campaigns, on top of BaseResponseDto.
 */
package com.sysabex.superonline.superbox5GTransformation.data.model.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

/**
 * All four properties default to null.
 */
data class Superbox5GTransformationCampaignOrderResponseDto(
    @JsonProperty("cancelledItems")
    val cancelledItems: List<String>? = null,
    @JsonProperty("currentCampaign")
    val currentCampaign: String? = null,
    @JsonProperty("okdDeviceCampaign")
    val okdDeviceCampaign: OkdDeviceCampaignDto? = null,
    @JsonProperty("okdTvCampaign")
    val okdTvCampaign: OkdTvCampaignDto? = null,
):BaseResponseDto()
