/*
 * Request body for the verify endpoint, pairing a hash key with the entered OTP value.
 */
package com.sysabex.otp.data.remote.dto.request

import com.fasterxml.jackson.annotation.JsonProperty

data class MSVerifyOtpRequest(
    @param:JsonProperty("hashKey") var hashKey: String? = null,
    @param:JsonProperty("otpValue") var otpValue: String? = null
)
