package com.sysabex.superonline.campaignchange.data.network.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

/**
 * Carries the hash key and OTP value for a request to validate an OTP, written by Jackson from its
 * annotated private fields.
 */
data class CampaignValidateOtpRequestDto(
    @field:JsonProperty("hashKey")
    private val hashKey: String,

    @field:JsonProperty("otpValue")
    private val otpValue: String,
) : BaseRequestDto()
