/*
 * Order record nested in ESimActiveOrderResponseDto: date, id and status description as strings,
 * null when absent.
 */
package com.sysabex.acquisition.sim_card_change.data.remote.dto.response

import com.fasterxml.jackson.annotation.JsonProperty

data class OrderDetail(
    @JsonProperty("orderDate") val orderDate: String? = null,
    @JsonProperty("orderId") val orderId: String? = null,
    @JsonProperty("orderStatusDescription") val orderStatusDescription: String? = null
)
