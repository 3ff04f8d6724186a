/*
 * Color id, name and hex value, each bound to the same-named JSON key and nullable.
 */
package com.sysabex.passage.home.data.remote.dto.common

import com.fasterxml.jackson.annotation.JsonProperty

data class Color(
    @JsonProperty("id") val id: Int? = null,
    @JsonProperty("name") val name: String? = null,
    @JsonProperty("hex") val hex: String? = null
)
