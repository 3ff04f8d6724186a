/*
 * Pairs campaign details with an action button, extending BaseResponseDto; each part is nullable
 * and defaults to null.
 */
package com.ralvetro.data.model.response.opportunities.detail

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

data class OpportunitiesDetailResponseDto(
    @JsonProperty("campaignDetails") val campaignDetails: CampaignDetailsResponseDto? = null,
    @JsonProperty("actionButton") val actionButton: ActionButtonResponseDto? = null
) : BaseResponseDto()
