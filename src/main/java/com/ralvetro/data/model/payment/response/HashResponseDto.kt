/*
 * Response whose three required strings are bound by Jackson from the JSON keys hashValue,
 * transactionDateTime and transactionId.
 */
package com.ralvetro.data.model.payment.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

data class HashResponseDto(
    @JsonProperty("hashValue")
    val hashValue: String,
    @JsonProperty("transactionDateTime")
    val transactionDateTime: String,
    @JsonProperty("transactionId")
    val transactionId: String
) : BaseResponseDto()
