/*
 * Street suggestion query; every filter and the result limit default to null, so callers pass only
 * the fields they need.
 */
package com.sysabex.acquisition.sim_card_change.data.remote.dto.request

import com.fasterxml.jackson.annotation.JsonProperty

data class SuggestStreetRequestDto(
    @JsonProperty("county")
    val county: String? = null,
    @JsonProperty("city")
    val city: String? = null,
    @JsonProperty("district")
    val district: String? = null,
    @JsonProperty("content")
    val content: String? = null,
    @JsonProperty("limit")
    val limit: Int? = null
)
