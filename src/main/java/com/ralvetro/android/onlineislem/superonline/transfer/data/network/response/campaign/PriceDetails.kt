/*
 * Holds a campaign's price text as five nullable strings read from JSON. Any comparison or
 * arithmetic on the price strings needs parsing first and must handle null.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.campaign

import androidx.compose.runtime.internal.StabilityInferred
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The three offer descriptions are separate fields rather than a list, so a fourth offer would
 * need a new property and JSON key.
 */
@StabilityInferred(parameters = 1)
data class PriceDetails(
        @JsonProperty("firstOfferDescription")
        val firstOfferDescription: String? = null,

        @JsonProperty("secondOfferDescription")
        val secondOfferDescription: String? = null,

        @JsonProperty("thirdOfferDescription")
        val thirdOfferDescription: String? = null,

        @JsonProperty("mainPrice")
        val mainPrice: String? = null,

        @JsonProperty("minPrice")
        val minPrice: String? = null
)
