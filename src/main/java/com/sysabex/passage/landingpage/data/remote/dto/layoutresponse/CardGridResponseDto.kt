/*
 * Wraps one card grid section: its id, shared component info and its list of CardGridItem tiles.
 */
package com.sysabex.passage.landingpage.data.remote.dto.layoutresponse

import com.fasterxml.jackson.annotation.JsonProperty
import com.sysabex.passage.landingpage.data.remote.dto.common.ComponentInfo

/**
 * items can be null as well as empty, and the two cases differ.
 */
data class CardGridResponseDto(
    @JsonProperty("sectionId") val sectionId: String? = null,
    @JsonProperty("componentInfo") val componentInfo: ComponentInfo? = null,
    @JsonProperty("items") val items: List<CardGridItem>? = null,
)
