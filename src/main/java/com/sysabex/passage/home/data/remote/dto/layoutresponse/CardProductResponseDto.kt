/*
 * Wraps one product section of a layout response: its identifier, its component info, its
 * ProductCard items and one event for viewing the item list.
 */
package com.sysabex.passage.home.data.remote.dto.layoutresponse

import com.fasterxml.jackson.annotation.JsonProperty
import com.sysabex.passage.events.SelectItemEvent
import com.sysabex.passage.home.data.remote.dto.common.ComponentInfo
import com.sysabex.passage.home.data.remote.dto.common.ProductCard

/**
 * As in the other section DTOs, every field defaults to null when its key is absent.
 */
data class CardProductResponseDto(
    @JsonProperty("sectionId") val sectionId: String? = null,
    @JsonProperty("componentInfo") val componentInfo: ComponentInfo? = null,
    @JsonProperty("items") val items: List<ProductCard>? = null,
    @JsonProperty("viewProductItemListEvent") val viewProductItemListEvent: SelectItemEvent? = null
)
