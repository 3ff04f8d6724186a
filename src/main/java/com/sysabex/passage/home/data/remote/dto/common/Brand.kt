/*
 * Brand id and name, both nullable with null defaults.
 */
package com.sysabex.passage.home.data.remote.dto.common

import com.fasterxml.jackson.annotation.JsonProperty

data class Brand(
    @JsonProperty("id") val id: Int? = null,
    @JsonProperty("name") val name: String? = null
)
