/*
 * Response model pairing the subscription details with a list of gift-box categories.
 */
package com.ralvetro.data.model.loyalty.bizplus

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The category property reads a differently named JSON key, and both the list and its entries may
 * be null.
 */
data class BizPlusDto(
    @JsonProperty("subscriptionDetails")
    val subscriptionDetailsDto: SubscriptionDetailsDto? = null,
    @JsonProperty("turkcellbizPlusGiftBoxCategoryDto")
    val bizPlusCategoryDto: List<BizPlusCategoryDto?>? = listOf()
)
