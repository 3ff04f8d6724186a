/*
 * Carries the status, order id, product id and transaction date of an active takeover order from a
 * JSON response.
 */
package com.sysabex.acquisition.individualTakeOver.data.remote.dto.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

/**
 * All fields are nullable with null defaults, so absent keys leave null.
 */
data class TakeoverActiveOrderResponseDto(
    @JsonProperty("status")
    val status: String? = null,
    @JsonProperty("orderId")
    val orderId: Long? = null,
    @JsonProperty("productId")
    val productId: String? = null,
    @JsonProperty("transactionDate")
    val transactionDate: String? = null
) : BaseResponseDto()
