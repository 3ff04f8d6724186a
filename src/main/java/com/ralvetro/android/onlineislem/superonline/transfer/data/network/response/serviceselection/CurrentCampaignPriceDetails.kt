package com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.serviceselection

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * data class CurrentCampaignPriceDetails
 *
 */
data class CurrentCampaignPriceDetails(
    @JsonProperty("firstOfferDescription")
    val firstOfferDescription: String? = null,
    @JsonProperty("secondOfferDescription")
    val secondOfferDescription: String? = null,
    @JsonProperty("mainPrice")
    val mainPrice: String? = null,
    @JsonProperty("thirdOfferDescription")
    val thirdOfferDescription: String? = null
)
