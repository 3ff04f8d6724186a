/*
 * Carries a short product note decoded from JSON: the note text and the colour to draw it in,
 * given as a hex string.
 */
package com.sysabex.passage.home.data.remote.dto.common

import androidx.compose.runtime.internal.StabilityInferred
import com.fasterxml.jackson.annotation.JsonProperty

@StabilityInferred(parameters = 1)
data class ProductNote(
    @JsonProperty("text") val text: String? = null,
    @JsonProperty("textColorHex") val textColorHex: String? = null
)
