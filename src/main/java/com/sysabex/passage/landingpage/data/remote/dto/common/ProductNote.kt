/*
 * Optional note text for a product card, with its text color given as a hex string.
 */
package com.sysabex.passage.landingpage.data.remote.dto.common

import com.fasterxml.jackson.annotation.JsonProperty

data class ProductNote(
    @JsonProperty("text") val text: String? = null,
    @JsonProperty("textColorHex") val textColorHex: String? = null,
)
