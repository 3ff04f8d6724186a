/*
 * Holds the display data for a badge; each field is bound to the JSON key of the same name and
 * defaults to null.
 */
package com.sysabex.passage.home.data.remote.dto.common

import com.fasterxml.jackson.annotation.JsonProperty

data class Badge(
    @JsonProperty("type") val type: String? = null,
    @JsonProperty("text") val text: String? = null,
    @JsonProperty("textColorHex") val textColorHex: String? = null,
    @JsonProperty("backgroundColorHex") val backgroundColorHex: String? = null,
    @JsonProperty("iconUrl") val iconUrl: String? = null
)
