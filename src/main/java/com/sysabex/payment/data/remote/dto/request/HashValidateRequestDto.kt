/*
 * Holds the fields of a hash validation request, mapped to JSON keys by Jackson and extending
 * BaseRequestDto.
 */
package com.sysabex.payment.data.remote.dto.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

/**
 * Every field is nullable and defaults to null, so an instance can be built with any subset of
 * values.
 */
data class HashValidateRequestDto(
    @param:JsonProperty("transactionId") val transactionId: String? = null,
    @param:JsonProperty("responseDateTime") val responseDateTime: String? = null,
    @param:JsonProperty("responseCode") val responseCode : String? = null,
    @param:JsonProperty("cardToken") val cardToken : String? = null,
    @param:JsonProperty("hashData") val hashData : String? = null,
) : BaseRequestDto()
