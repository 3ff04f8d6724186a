/*
 * Request body for a modem change; both ids are required, while otpHashKey defaults to null when
 * not supplied.
 */
package com.ralvetro.data.model.postpaid.ordersummary

import com.fasterxml.jackson.annotation.JsonProperty

data class SuperBoxModemChangeRequestDto(
    @field:JsonProperty("cometCampaignId")
    val cometCampaignId: String,
    @field:JsonProperty("cometOfferId")
    val cometOfferId: String,
    @field:JsonProperty("otpHashKey")
    val otpHashKey: String? = null
)
