/*
 * Wraps a single required order status string for a status update.
 */
package com.sysabex.acquisition.sim_card_change.data.remote.dto.request

import com.fasterxml.jackson.annotation.JsonProperty

data class UpdateOrderStatusRequestDto(
    @JsonProperty("orderStatus")
    val orderStatus: String
)
