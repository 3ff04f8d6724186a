/*
 * Carries the four required string fields of an order creation request, each mapped by Jackson to
 * an identically named JSON key.
 */
package com.sysabex.acquisition.sim_card_change.data.remote.dto.request

import com.fasterxml.jackson.annotation.JsonProperty

data class CreateOrderRequestDto(
    @JsonProperty("simCardType")
    val simCardType: String,
    @JsonProperty("activationType")
    val activationType: String,
    @JsonProperty("contactNumber")
    val contactNumber: String,
    @JsonProperty("hashKey")
    val hashKey: String
)
