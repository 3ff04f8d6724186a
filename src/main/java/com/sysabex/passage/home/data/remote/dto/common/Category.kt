/*
 * Category id and name, both nullable, defaulting to null.
 */
package com.sysabex.passage.home.data.remote.dto.common

import com.fasterxml.jackson.annotation.JsonProperty

data class Category(
    @JsonProperty("id") val id: Int? = null,
    @JsonProperty("name") val name: String? = null
)
