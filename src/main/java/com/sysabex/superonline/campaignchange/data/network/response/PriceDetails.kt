/*
 * Carries three offer descriptions plus main and minimum prices as nullable strings, so prices
 * stay text with no numeric parsing here, and missing keys stay null.
 */
package com.sysabex.superonline.campaignchange.data.network.response

import com.fasterxml.jackson.annotation.JsonProperty

data class PriceDetails(
    @JsonProperty("firstOfferDescription")
    val firstOfferDescription: String? =null,
    @JsonProperty("secondOfferDescription")
    val secondOfferDescription: String? =null,
    @JsonProperty("thirdOfferDescription")
    val thirdOfferDescription: String? =null,
    @JsonProperty("mainPrice")
    val mainPrice: String? =null,
    @JsonProperty("minPrice")
    val minPrice: String? =null,
)
