/*
 * Holds prices as ready-to-show text (original, sale, discount) with a currency code; every field
 * is nullable, and none is parsed as a number here.
 */
package com.sysabex.passage.home.data.remote.dto.common

import com.fasterxml.jackson.annotation.JsonProperty

data class Price(
    @JsonProperty("originalPriceText")
    val originalPriceText: String? = null,
    @JsonProperty("salePriceText")
    val salePriceText: String? = null,
    @JsonProperty("currency")
    val currency: String? = null,
    @JsonProperty("discountText")
    val discountText: String? = null
)
