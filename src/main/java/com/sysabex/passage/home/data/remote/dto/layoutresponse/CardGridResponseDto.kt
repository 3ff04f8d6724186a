/*
 * Wraps one card grid section: its identifier, its component info and its CardGridItem tiles.
 */
package com.sysabex.passage.home.data.remote.dto.layoutresponse

import com.fasterxml.jackson.annotation.JsonProperty
import com.sysabex.passage.home.data.remote.dto.common.ComponentInfo

/**
 * items stays null, not an empty list, when the key is absent.
 */
data class CardGridResponseDto(
    @JsonProperty("sectionId") val sectionId: String? = null,
    @JsonProperty("componentInfo") val componentInfo: ComponentInfo? = null,
    @JsonProperty("items") val items: List<CardGridItem>? = null
)
