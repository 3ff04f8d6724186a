/*
 * Models a product card section: its id, component info, its list of ProductCard items and one
 * list-level event for viewing them.
 */
package com.sysabex.passage.landingpage.data.remote.dto.layoutresponse

import com.fasterxml.jackson.annotation.JsonProperty
import com.sysabex.passage.events.SelectItemEvent
import com.sysabex.passage.landingpage.data.remote.dto.common.ComponentInfo
import com.sysabex.passage.landingpage.data.remote.dto.common.ProductCard

/**
 * viewProductItemListEvent is a SelectItemEvent held once per section rather than on each card,
 * and like every field here it defaults to null.
 */
data class CardProductResponseDto(
    @JsonProperty("sectionId") val sectionId: String? = null,
    @JsonProperty("componentInfo") val componentInfo: ComponentInfo? = null,
    @JsonProperty("items") val items: List<ProductCard>? = null,
    @JsonProperty("viewProductItemListEvent") val viewProductItemListEvent: SelectItemEvent? = null,
)
