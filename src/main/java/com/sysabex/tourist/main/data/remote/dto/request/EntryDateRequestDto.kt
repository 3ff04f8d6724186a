/*
 * Request pairing an order id with an entry date, both fixed once built, plus three optional OTP
 * values.
 */
package com.sysabex.tourist.main.data.remote.dto.request

import com.fasterxml.jackson.annotation.JsonProperty

data class EntryDateRequestDto (
    @JsonProperty(value = "orderId")
    val orderId: String? = null,
    @JsonProperty(value = "entryDate")
    val entryDate: String? = null,
    @JsonProperty(value = "otpHashKey")
    var otpHashKey: String? = null,
    @JsonProperty(value = "otpEmail")
    var otpEmail: String? = null,
    @JsonProperty(value = "otpMsisdn")
    var otpMsisdn: String? = null,
)
