/*
 * Holds the subscriber's current campaign as read from a JSON response, with its price text nested
 * in a CurrentCampaignPriceDetails object.
 */
package com.sysabex.superonline.campaignchange.data.network.response

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every parameter has a default, so an instance can be built with no values given; an unset
 * specialCampaign is false, not null, so false cannot tell "not special" apart from "not sent".
 */
data class CurrentCampaign(
    @JsonProperty("parentContractDetailId") val parentContractDetailId: String? = null,
    @JsonProperty("productType") val productType: String? = null,
    @JsonProperty("campaignName") val campaignName: String? = null,
    @JsonProperty("specialCampaign") val specialCampaign: Boolean = false,
    @JsonProperty("dataSpeed") val dataSpeed: String? = null,
    @JsonProperty("dataUpload") val dataUpload: String? = null,
    @JsonProperty("dataQuota") val dataQuota: String? = null,
    @JsonProperty("benefitList") val benefitList: List<String>? = null,
    @JsonProperty("priceDetails") val priceDetails: CurrentCampaignPriceDetails? = null,
    @JsonProperty("campaignTimeSpan") val campaignTimeSpan: String? = null,
    @JsonProperty("address") val address: String? = null,
    @JsonProperty("productTypeDesc") val productTypeDesc: String? = null
)
