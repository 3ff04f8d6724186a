/*
 * Jackson DTO for a color: id, name and a hex string, each nullable and unparsed.
 */
package com.sysabex.passage.landingpage.data.remote.dto.common

import com.fasterxml.jackson.annotation.JsonProperty

data class Color(
    @JsonProperty("id")
    val id: Int? = null,
    @JsonProperty("name")
    val name: String? = null,
    @JsonProperty("hex")
    val hex: String? = null,
)
