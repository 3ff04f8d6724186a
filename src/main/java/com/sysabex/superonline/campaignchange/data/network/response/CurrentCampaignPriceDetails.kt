/*
 * Holds a campaign's price as text: mainPrice is a string, not a number, with up to three optional
 * offer descriptions beside it.
 */
package com.sysabex.superonline.campaignchange.data.network.response

import com.fasterxml.jackson.annotation.JsonProperty

data class CurrentCampaignPriceDetails(
    @JsonProperty("firstOfferDescription") val firstOfferDescription: String? = null,
    @JsonProperty("secondOfferDescription") val secondOfferDescription: String? = null,
    @JsonProperty("mainPrice") val mainPrice: String? = null,
    @JsonProperty("thirdOfferDescription") val thirdOfferDescription: String? = null
)
