/*
 * Price lines of a postpaid package detail: amount, units and timing, discount and remaining
 * texts, every field optional with a null default; packageBuyingType is kept as an Int.
 */
package com.ralvetro.data.model.postpaid.detail

data class PriceDetailDto(
    val title: String? = null,
    val amount: String? = null,
    val priceUnit: String? = null,
    val priceTimeUnit: String? = null,
    val discountDescription: String? = null,
    val packageBuyingType: Int? = null,
    val priceTime: String? = null,
    val discountPrice: String? = null,
    val remainingDescription: String? = null,
    val subTitle: String? = null,
    val gradualPriceApplied: Boolean? = null
)
