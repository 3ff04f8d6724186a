/*
 * Jackson-mapped badge whose fields are all nullable with null defaults. Colors stay raw hex
 * strings and are not parsed here.
 */
package com.sysabex.passage.landingpage.data.remote.dto.common

import com.fasterxml.jackson.annotation.JsonProperty

data class Badge(
    @JsonProperty("type")
    val type: String? = null,
    @JsonProperty("text")
    val text: String? = null,
    @JsonProperty("textColorHex")
    val textColorHex: String? = null,
    @JsonProperty("backgroundColorHex")
    val backgroundColorHex: String? = null,
    @JsonProperty("iconUrl")
    val iconUrl: String? = null,
)
