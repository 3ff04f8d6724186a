/*
 * Carries hour, minute and second labels plus an expiration date, all kept as nullable JSON
 * strings.
 */
package com.sysabex.passage.landingpage.data.remote.dto.common

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Nothing here parses expirationDate into a date.
 */
data class Duration(
    @JsonProperty("hourLabel") val hourLabel: String? = null,
    @JsonProperty("minuteLabel") val minuteLabel: String? = null,
    @JsonProperty("secondLabel") val secondLabel: String? = null,
    @JsonProperty("expirationDate") val expirationDate: String? = null,
)
