/*
 * Carries one current campaign as read from a JSON response: contract and product identifiers,
 * speed, upload and quota figures, timing, address and billing fields. Each property is nullable
 * and defaults to null, so a key the response omits stays null and every reader must handle that.
 * Price data is not flattened here but nested as a CurrentCampaignPriceDetailsDto.
 */
package com.sysabex.superonline.superbox5GTransformation.data.model.response

import com.fasterxml.jackson.annotation.JsonProperty

data class CurrentCampaignDto(
    @JsonProperty("parentContractDetailId") val parentContractDetailId: String? = null,
    @JsonProperty("parentContractDetailAutoId") val parentContractDetailAutoId: String? = null,
    @JsonProperty("oldProductId") val oldProductId: String? = null,
    @JsonProperty("oldProductCode") val oldProductCode: String? = null,
    @JsonProperty("productType") val productType: String? = null,
    @JsonProperty("campaignName") val campaignName: String? = null,
    @JsonProperty("specialCampaign") val specialCampaign: Boolean? = null,
    @JsonProperty("dataSpeed") val dataSpeed: String? = null,
    @JsonProperty("dataUpload") val dataUpload: String? = null,
    @JsonProperty("dataQuota") val dataQuota: String? = null,
    @JsonProperty("benefitList") val benefitList: List<String>? = null,
    @JsonProperty("priceDetails") val priceDetails: CurrentCampaignPriceDetailsDto? = null,
    @JsonProperty("campaignTimeSpan") val campaignTimeSpan: String? = null,
    @JsonProperty("address") val address: String? = null,
    @JsonProperty("bundleOfferId") val bundleOfferId: String? = null,
    @JsonProperty("billStartDate") val billStartDate: String? = null,
    @JsonProperty("productTypeDesc") val productTypeDesc: String? = null,
    @JsonProperty("deliveryAddressId") val deliveryAddressId: String? = null,
    @JsonProperty("is5G") val is5G: Boolean? = null,
    @JsonProperty("bandwidthValue") val bandwidthValue: String? = null,
    @JsonProperty("bandwidthType") val bandwidthType: String? = null,
    @JsonProperty("categoryDesc") val categoryDesc: String? = null
)
