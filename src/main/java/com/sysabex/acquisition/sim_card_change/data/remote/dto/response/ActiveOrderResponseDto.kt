/*
 * Holds an active-order response read from JSON, mapping four keys onto nullable properties
 * through Jackson.
 */
package com.sysabex.acquisition.sim_card_change.data.remote.dto.response

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Each constructor parameter defaults to null.
 */
data class ActiveOrderResponseDto(
    @param:JsonProperty("flowStatus")
    val flowStatus: String? = null,
    @param:JsonProperty("orderDetails")
    val orderDetails: OrderDetails? = null,
    @param:JsonProperty("simCardType")
    val simCardType: String? = null,
    @param:JsonProperty("courierType")
    val courierType: String? = null
)
