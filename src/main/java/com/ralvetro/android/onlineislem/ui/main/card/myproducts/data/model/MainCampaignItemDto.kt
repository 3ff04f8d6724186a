/*
 * Holds one campaign entry read from JSON, with each property bound by @JsonProperty to the key of
 * the same name. Values are kept raw: dates stay strings with no parsing, colors is a list of
 * strings, and the flags are nullable booleans.
 */
package com.ralvetro.android.onlineislem.ui.main.card.myproducts.data.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every property is nullable and defaults to null, so callers must handle absent values; being a
 * data class, entries compare by value and can be copied.
 */
data class MainCampaignItemDto(
    @JsonProperty("uniqueId") val uniqueId: String? = null,
    @JsonProperty("offerId") val offerId: String? = null,
    @JsonProperty("cancellable") val cancellable: Boolean? = null,
    @JsonProperty("fullUrl") val fullUrl: String? = null,
    @JsonProperty("colors") val colors: List<String>? = null,
    @JsonProperty("shortDescription") val shortDescription: String? = null,
    @JsonProperty("offerName") val offerName: String? = null,
    @JsonProperty("image") val image: String? = null,
    @JsonProperty("offerType") val offerType: String? = null,
    @JsonProperty("contractedType") val contractedType: String? = null,
    @JsonProperty("startDate") val startDate: String? = null,
    @JsonProperty("endDate") val endDate: String? = null,
    @JsonProperty("lastUpdateDate") val lastUpdateDate: String? = null,
    @JsonProperty("currentMonthOfCampaign") val currentMonthOfCampaign: Int? = null,
    @JsonProperty("annualSubscription") val annualSubscription: Boolean? = null
)
