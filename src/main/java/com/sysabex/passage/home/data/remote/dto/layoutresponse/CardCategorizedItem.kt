/*
 * Describes one category in a categorized products section: its id, title, order, icon and the
 * product cards listed under it.
 */
package com.sysabex.passage.home.data.remote.dto.layoutresponse

import com.fasterxml.jackson.annotation.JsonProperty
import com.sysabex.passage.home.data.remote.dto.common.ProductCard

/**
 * itemOrder is held as text, so ordering by it as text would put "10" before "9".
 */
data class CardCategorizedItem(
    @JsonProperty("uniqueId")
    val uniqueId: String? = null,

    @JsonProperty("title")
    val title: String? = null,

    @JsonProperty("itemOrder")
    val itemOrder: String? = null,

    @JsonProperty("icon")
    val icon: String? = null,

    @JsonProperty("productCards")
    val productCards: List<ProductCard>? = null
)
