/*
 * Request body for the send endpoint, serialised by Jackson under the JSON keys named in each
 * annotation.
 */
package com.sysabex.otp.data.remote.dto.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.otp.OtpType

/**
 * Every field is nullable and defaults to null.
 */
data class MSSendOtpRequest(
    @param:JsonProperty("otpType") var otpType: OtpType? = null,
    @param:JsonProperty("uniqueId") var uniqueId: String? = null,
    @param:JsonProperty("msisdn") var msisdn: String? = null,
    @param:JsonProperty("email") var email: String? = null
)
