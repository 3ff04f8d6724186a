/*
 * Holds original, sale and discount price texts plus a currency, each read from its same-named
 * JSON key and null when absent.
 */
package com.sysabex.passage.landingpage.data.remote.dto.common

import com.fasterxml.jackson.annotation.JsonProperty

data class Price(
    @JsonProperty("originalPriceText") val originalPriceText: String? = null,
    @JsonProperty("salePriceText") val salePriceText: String? = null,
    @JsonProperty("currency") val currency: String? = null,
    @JsonProperty("discountText") val discountText: String? = null
)
