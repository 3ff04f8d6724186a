package com.ralvetro.data.model.loyalty.bizplus

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Same shape as LeftButtonDto, holding a nullable title and URL for the right button.
 */
data class RightButtonDto(
    @JsonProperty("title")
    val title: String? = null,
    @JsonProperty("url")
    val url: String? = null
)
