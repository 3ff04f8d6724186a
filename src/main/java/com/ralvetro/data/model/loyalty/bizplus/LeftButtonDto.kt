/*
 * Title and URL for the left button, both nullable and read from JSON.
 */
package com.ralvetro.data.model.loyalty.bizplus

import com.fasterxml.jackson.annotation.JsonProperty

data class LeftButtonDto(
    @JsonProperty("title")
    val title: String? = null,
    @JsonProperty("url")
    val url: String? = null
)
