/*
 * Represents a categorized products section from layout JSON: categories, each holding product
 * cards, plus an analytics event tied to viewing the product list.
 */
package com.sysabex.passage.landingpage.data.remote.dto.layoutresponse

import com.fasterxml.jackson.annotation.JsonProperty
import com.sysabex.passage.events.SelectItemEvent
import com.sysabex.passage.landingpage.data.remote.dto.common.ComponentInfo

data class CardCategorizedProductsResponseDto(
    @JsonProperty("sectionId") val sectionId: String? = null,
    @JsonProperty("componentInfo") val componentInfo: ComponentInfo? = null,
    @JsonProperty("items") val items: List<CardCategorizedItem>? = null,
    @JsonProperty("viewProductItemListEvent") val viewProductItemListEvent: SelectItemEvent? = null
)
