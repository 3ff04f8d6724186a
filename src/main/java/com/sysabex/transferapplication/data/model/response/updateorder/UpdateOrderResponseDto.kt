/*
 * Jackson-mapped result of updating an order's subscription information, where both fields are
 * nullable and default to null.
 */
package com.sysabex.transferapplication.data.model.response.updateorder

import com.fasterxml.jackson.annotation.JsonProperty

data class UpdateOrderResponseDto(
    @JsonProperty("orderId")
    val orderId: Long? = null,

    @JsonProperty("status")
    val status: String? = null
)
