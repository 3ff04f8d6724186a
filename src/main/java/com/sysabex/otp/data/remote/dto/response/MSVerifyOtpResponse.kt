/*
 * Jackson fills this from JSON, and valid stays null rather than false when that key is absent.
 */
package com.sysabex.otp.data.remote.dto.response

import com.fasterxml.jackson.annotation.JsonProperty

data class MSVerifyOtpResponse(
    @JsonProperty(value = "hashKey") var hashKey: String? = null,
    @JsonProperty(value = "valid") var valid: Boolean? = null
)
