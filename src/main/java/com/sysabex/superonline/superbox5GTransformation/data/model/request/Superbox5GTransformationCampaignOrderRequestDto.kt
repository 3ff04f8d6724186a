/*
 * Carries a campaign order with campaign, card and data-offer ids plus OKD and TV flags, as a
 * BaseRequestDto.
 */
package com.sysabex.superonline.superbox5GTransformation.data.model.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

/**
 * No property is nullable or defaulted, so all five values, including both flags, must be supplied
 * at construction.
 */
data class Superbox5GTransformationCampaignOrderRequestDto(
    @param:JsonProperty("campaignId")
    val campaignId: String,

    @param:JsonProperty("cardId")
    val cardId: String,

    @param:JsonProperty("dataOfferId")
    val dataOfferId: String,

    @param:JsonProperty("okdCampaign")
    val okdCampaign: Boolean,

    @param:JsonProperty("tvCampaign")
    val tvCampaign: Boolean

) : BaseRequestDto()
