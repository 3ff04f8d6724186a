/*
 * Holds two optional identifier strings, each mapped from its own JSON key.
 */
package com.ralvetro.data.model.postpaid.ordersummary

import com.fasterxml.jackson.annotation.JsonProperty

data class CampaignIdentifierDto(
    @JsonProperty("cometOfferId")
    val cometOfferId: String? = null,
    @JsonProperty("cometCampaignId")
    val cometCampaignId: String? = null
)
