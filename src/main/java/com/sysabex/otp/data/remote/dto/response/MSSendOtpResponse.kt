/*
 * Jackson fills these nullable fields from JSON keys of the same names, and any key missing from
 * the JSON leaves its field null.
 */
package com.sysabex.otp.data.remote.dto.response

import com.fasterxml.jackson.annotation.JsonProperty

data class MSSendOtpResponse(
    @JsonProperty(value = "hashKey") var hashKey: String? = null,
    @JsonProperty(value = "maskedMsisdn") var maskedMsisdn: String? = null,
    @JsonProperty(value = "maskedEmail") var maskedEmail: String? = null,
    @JsonProperty(value = "ttl") var ttl: Int? = null,
    @JsonProperty(value = "createTime") var createTime: Long? = null
)
