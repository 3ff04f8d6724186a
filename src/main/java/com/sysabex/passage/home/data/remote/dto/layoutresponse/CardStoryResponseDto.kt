/*
 * Holds a story section, shaped like CardResponseDto but with its items typed as CardStoryItem.
 */
package com.sysabex.passage.home.data.remote.dto.layoutresponse

import com.fasterxml.jackson.annotation.JsonProperty
import com.sysabex.passage.home.data.remote.dto.common.ComponentInfo

/**
 * Fields default to null, so an absent items key yields null rather than an empty list.
 */
data class CardStoryResponseDto(
    @JsonProperty("sectionId") val sectionId: String? = null,
    @JsonProperty("componentInfo") val componentInfo: ComponentInfo? = null,
    @JsonProperty("items") val items: List<CardStoryItem>? = null
)
