/*
 * Request with only three OTP values, added to BaseRequestDto.
 */
package com.sysabex.tourist.main.data.remote.dto.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

data class OrderRequestDto (
    @JsonProperty(value = "otpHashKey")
    var otpHashKey: String?="",
    @JsonProperty(value = "otpEmail")
    var otpEmail: String?="",
    @JsonProperty(value = "otpMsisdn")
    var otpMsisdn: String?="",
) : BaseRequestDto()
