/*
 * Maps the response's integer id key; a missing key leaves null.
 */
package com.sysabex.acquisition.sim_card_change.data.remote.dto.response

import com.fasterxml.jackson.annotation.JsonProperty

data class CreateOrderResponseDto(
    @JsonProperty("id") val id: Int? = null
)
