/*
 * Holds the nested price block of a current campaign: a main price and three offer descriptions,
 * all nullable strings that default to null.
 */
package com.sysabex.superonline.superbox5GTransformation.data.model.response

import com.fasterxml.jackson.annotation.JsonProperty

data class CurrentCampaignPriceDetailsDto(
    @JsonProperty("firstOfferDescription") val firstOfferDescription: String? = null,
    @JsonProperty("secondOfferDescription") val secondOfferDescription: String? = null,
    @JsonProperty("mainPrice") val mainPrice: String? = null,
    @JsonProperty("thirdOfferDescription") val thirdOfferDescription: String? = null
)
