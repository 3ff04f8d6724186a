/*
 * Jackson model for crew position and order status, where the coordinates stay strings that
 * callers must parse before use.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.data.remote.model

import com.fasterxml.jackson.annotation.JsonProperty

data class TechCrewLocationResponseDto(
    @JsonProperty("longitude")
    val longitude: String? = null,
    @JsonProperty("latitude")
    val latitude: String? = null,
    @JsonProperty("orderStatus")
    val orderStatus: String? = null,
)
