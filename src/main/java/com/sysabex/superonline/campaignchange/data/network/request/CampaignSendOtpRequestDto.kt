/*
 * Carries the msisdn, unique id and OTP type for a request to send an OTP; Jackson writes each
 * private field under its annotated name.
 */
package com.sysabex.superonline.campaignchange.data.network.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

data class CampaignSendOtpRequestDto(
    @field:JsonProperty("msisdn")
    private val msisdn: String,

    @field:JsonProperty("uniqueId")
    private val uniqueId: String,

    @field:JsonProperty("otpType")
    private val otpType: String,
) : BaseRequestDto()
