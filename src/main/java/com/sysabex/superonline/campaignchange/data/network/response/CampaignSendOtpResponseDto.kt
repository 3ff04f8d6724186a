/*
 * Maps the reply to an OTP send: a hash key, masked number, ttl and create time, all nullable with
 * null defaults.
 */
package com.sysabex.superonline.campaignchange.data.network.response

import com.fasterxml.jackson.annotation.JsonProperty

data class CampaignSendOtpResponseDto(
    @JsonProperty("hashKey")
    val hashKey: String? = null,
    @JsonProperty("maskedMsisdn")
    val maskedMsisdn: String? = null,
    @JsonProperty("ttl")
    val ttl: Int? = null,
    @JsonProperty("createTime")
    val createTime: Long? = null,
)
