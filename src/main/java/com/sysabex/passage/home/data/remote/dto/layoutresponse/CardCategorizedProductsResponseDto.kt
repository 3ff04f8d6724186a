/*
 * Carries a categorized products section: a list of categories, each holding its own product
 * cards, plus a SelectItemEvent read from the viewProductItemListEvent key.
 */
package com.sysabex.passage.home.data.remote.dto.layoutresponse

import com.fasterxml.jackson.annotation.JsonProperty
import com.sysabex.passage.events.SelectItemEvent
import com.sysabex.passage.home.data.remote.dto.common.ComponentInfo

/**
 * All four fields default to null, so a section may arrive without items or event.
 */
data class CardCategorizedProductsResponseDto(
    @JsonProperty("sectionId")
    val sectionId: String? = null,

    @JsonProperty("componentInfo")
    val componentInfo: ComponentInfo? = null,

    @JsonProperty("items")
    val items: List<CardCategorizedItem>? = null,

    @JsonProperty("viewProductItemListEvent")
    val viewProductItemListEvent: SelectItemEvent? = null
)
