/*
 * Holds a latitude and longitude pair as nullable doubles read by Jackson from JSON.
 */
package com.sysabex.acquisition.sim_card_change.data.remote.dto.response

import com.fasterxml.jackson.annotation.JsonProperty

data class GeoLocationDto(
    @JsonProperty("latitude") val latitude: Double? = null,
    @JsonProperty("longitude") val longitude: Double? = null
)
