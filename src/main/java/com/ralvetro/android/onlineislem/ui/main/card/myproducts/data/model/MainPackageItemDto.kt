/*
 * Holds one main package entry as read from JSON, with each property bound to the key named in its
 * @JsonProperty annotation.
 */
package com.ralvetro.android.onlineislem.ui.main.card.myproducts.data.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every property is nullable and defaults to null, so callers must handle absent values; benefits
 * holds nested BenefitDto entries, while colors and campaignCpcmOfferIds remain plain string
 * lists.
 */
data class MainPackageItemDto(
    @JsonProperty("uniqueId") val uniqueId: String? = null,
    @JsonProperty("offerId") val offerId: String? = null,
    @JsonProperty("cancellable") val cancellable: Boolean? = null,
    @JsonProperty("fullUrl") val fullUrl: String? = null,
    @JsonProperty("colors") val colors: List<String>? = null,
    @JsonProperty("shortDescription") val shortDescription: String? = null,
    @JsonProperty("image") val image: String? = null,
    @JsonProperty("title") val title: String? = null,
    @JsonProperty("benefits") val benefits: List<BenefitDto>? = null,
    @JsonProperty("campaignCpcmOfferIds") val campaignCpcmOfferIds: List<String>? = null,
    @JsonProperty("packageType") val packageType: Int? = null,
    @JsonProperty("productCategory") val productCategory: Int? = null,
    @JsonProperty("superboxNetworkType") val superboxNetworkType: String? = null
)
