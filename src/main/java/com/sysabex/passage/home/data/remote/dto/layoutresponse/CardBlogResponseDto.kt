/*
 * Carries one blog card section of the home layout, as Jackson maps it from JSON.
 */
package com.sysabex.passage.home.data.remote.dto.layoutresponse

import com.fasterxml.jackson.annotation.JsonProperty
import com.sysabex.passage.home.data.remote.dto.common.ComponentInfo

/**
 * Each field is nullable with a null default, so callers must handle any missing value.
 */
data class CardBlogResponseDto(
    @JsonProperty("sectionId")
    val sectionId: String? = null,

    @JsonProperty("componentInfo")
    val componentInfo: ComponentInfo? = null,

    @JsonProperty("items")
    val items: List<CardBlogItem>? = null
)
