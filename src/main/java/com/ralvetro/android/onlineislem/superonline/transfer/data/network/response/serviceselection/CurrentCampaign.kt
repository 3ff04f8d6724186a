package com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.serviceselection

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * data class CurrentCampaign
 *
 */
data class CurrentCampaign(
    @JsonProperty("parentContractDetailId")
    val parentContractDetailId: String? = null,
    @JsonProperty("parentContractDetailAutoId")
    val parentContractDetailAutoId: String? = null,
    @JsonProperty("oldProductId")
    val oldProductId: String? = null,
    @JsonProperty("oldProductCode")
    val oldProductCode: String? = null,
    @JsonProperty("productType")
    val productType: String? = null,
    @JsonProperty("campaignName")
    val campaignName: String? = null,
    @JsonProperty("specialCampaign")
    val specialCampaign: Boolean = false,
    @JsonProperty("dataSpeed")
    val dataSpeed: String? = null,
    @JsonProperty("dataUpload")
    val dataUpload: String? = null,
    @JsonProperty("dataQuota")
    val dataQuota: String? = null,
    @JsonProperty("benefitList")
    val benefitList: List<String>? = null,
    @JsonProperty("priceDetails")
    val priceDetails: CurrentCampaignPriceDetails? = null,
    @JsonProperty("campaignTimeSpan")
    val campaignTimeSpan: String? = null,
    @JsonProperty("address")
    val address: String? = null,
    @JsonProperty("bundleOfferId")
    val bundleOfferId: String? = null,
    @JsonProperty("billStartDate")
    val billStartDate: String? = null,
    @JsonProperty("productTypeDesc")
    val productTypeDesc: String? = null
)
