/*
 * Carries a condition card section: its section id, component info and the list of
 * CardConditionItem entries.
 */
package com.sysabex.passage.home.data.remote.dto.layoutresponse

import com.fasterxml.jackson.annotation.JsonProperty
import com.sysabex.passage.home.data.remote.dto.common.ComponentInfo

/**
 * A null items list and an empty one remain distinct values for callers.
 */
data class CardConditionResponseDto(
    @JsonProperty("sectionId")
    val sectionId: String? = null,

    @JsonProperty("componentInfo")
    val componentInfo: ComponentInfo? = null,

    @JsonProperty("items")
    val items: List<CardConditionItem>? = null
)
