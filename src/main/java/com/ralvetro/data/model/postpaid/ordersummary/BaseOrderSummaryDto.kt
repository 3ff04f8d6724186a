/*
 * Models an order-summary response: display rows, terms of use, a price, campaign identifiers and
 * several permission and option flags, alongside whatever BaseResponseDto contributes.
 */
package com.ralvetro.data.model.postpaid.ordersummary

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves its value
 * null. A null Boolean flag is therefore distinct from an explicit false. Unlike AgreementsDto and
 * SummaryContentsDto, this class is not Parcelable.
 */
data class BaseOrderSummaryDto(
    @JsonProperty("contents")
    val contents: List<SummaryContentsDto>? = null,
    @JsonProperty("termsOfUse")
    val termsOfUse: List<TermOfUseDto>? = null,
    @JsonProperty("selectUpsellUpgradeOption")
    val selectUpsellUpgradeOption: Boolean? = null,
    @JsonProperty("reRateable")
    val reRateable: Boolean? = null,
    @JsonProperty("creditCardOption")
    val creditCardOption: Boolean? = null,
    @JsonProperty("price")
    val price: SummaryPriceDto? = null,
    @JsonProperty("socialSupport")
    val socialSupport: Boolean? = null,
    @JsonProperty("hasActivatePermission")
    val hasActivatePermission: Boolean? = null,
    @JsonProperty("hasBuyingPermission")
    val hasBuyingPermission: Boolean? = null,
    @JsonProperty("hasOsySendPermission")
    val hasOsySendPermission: Boolean? = null,
    @JsonProperty("packageType")
    val packageType: String? = null,
    @JsonProperty("campaignIdentifier")
    val campaignIdentifier: CampaignIdentifierDto? = null
) : BaseResponseDto()
