/*
 * Pairs a campaign string with its price details, and each stays null when the JSON lacks it.
 */
package com.sysabex.superonline.campaignchange.data.network.response

import com.fasterxml.jackson.annotation.JsonProperty

data class OKDCampaign(

    @JsonProperty("okdCampaign")
    val okdCampaign: String? =null,
    @JsonProperty("priceDetails")
    val priceDetails: PriceDetails? =null,

    )
