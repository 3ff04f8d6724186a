/*
 * Models one category inside a categorized products section, grouping product cards under a title
 * and icon.
 */
package com.sysabex.passage.landingpage.data.remote.dto.layoutresponse

import com.fasterxml.jackson.annotation.JsonProperty
import com.sysabex.passage.landingpage.data.remote.dto.common.ProductCard

data class CardCategorizedItem(
    @JsonProperty("uniqueId") val uniqueId: String? = null,
    @JsonProperty("title") val title: String? = null,
    @JsonProperty("itemOrder") val itemOrder: String? = null,
    @JsonProperty("icon") val icon: String? = null,
    @JsonProperty("productCards") val productCards: List<ProductCard>? = null
)
