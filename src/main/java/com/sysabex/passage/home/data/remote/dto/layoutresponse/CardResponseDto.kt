/*
 * Holds one card section from a layout response as Jackson reads it: a section id, shared
 * component info and its card items.
 */
package com.sysabex.passage.home.data.remote.dto.layoutresponse

import com.fasterxml.jackson.annotation.JsonProperty
import com.sysabex.passage.home.data.remote.dto.common.ComponentInfo

/**
 * Every field defaults to null, so a missing JSON key leaves it null.
 */
data class CardResponseDto(
    @JsonProperty("sectionId") val sectionId: String? = null,
    @JsonProperty("componentInfo") val componentInfo: ComponentInfo? = null,
    @JsonProperty("items") val items: List<CardItem>? = null
)
