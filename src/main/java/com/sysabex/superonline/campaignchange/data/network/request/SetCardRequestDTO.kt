/*
 * Holds the JSON request body naming a campaign and a card, plus two campaign flags.
 */
package com.sysabex.superonline.campaignchange.data.network.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

data class SetCardRequestDTO(
    @field:JsonProperty("campaignId")
    val campaignId: String,
    @field:JsonProperty("cardId")
    val cardId: String,
    @field:JsonProperty("dataOfferId")
    val dataOfferId: String?,
    @field:JsonProperty("okdCampaign")
    val okdCampaign: Boolean,
    @field:JsonProperty("tvCampaign")
    val tvCampaign: Boolean
) : BaseRequestDto()
