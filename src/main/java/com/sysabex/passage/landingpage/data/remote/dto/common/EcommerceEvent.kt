/*
 * Maps a currency string and a numeric value from JSON, and either may be null.
 */
package com.sysabex.passage.landingpage.data.remote.dto.common

import com.fasterxml.jackson.annotation.JsonProperty

data class EcommerceEvent(
    @JsonProperty("currency") val currency: String? = null,
    @JsonProperty("value") val value: Float? = null,
)
