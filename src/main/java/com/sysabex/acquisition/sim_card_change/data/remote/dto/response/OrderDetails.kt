/*
 * Reads the same three keys as OrderDetail; Jackson binds by name, so only constructor parameter
 * order differs.
 */
package com.sysabex.acquisition.sim_card_change.data.remote.dto.response

import com.fasterxml.jackson.annotation.JsonProperty

data class OrderDetails(
    @JsonProperty("orderId") val orderId: String? = null,
    @JsonProperty("orderDate") val orderDate: String? = null,
    @JsonProperty("orderStatusDescription") val orderStatusDescription: String? = null
)
