/*
 * Holds the text pieces of one package price, all nullable and null by default, so any subset can
 * be set. The buying type is an Int code.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.layout.packagesdetail

/**
 * priceTime is private, so callers can set it only through the constructor or copy, yet it still
 * counts in equals and hashCode.
 */
data class PriceDetailUiModel(
    val title: String? = null,
    val amount: String? = null,
    val priceUnit: String? = null,
    val priceTimeUnit: String? = null,
    val discountDescription: String? = null,
    val packageBuyingType: Int? = null,
    private val priceTime: String? = null,
    val discountPrice: String? = null,
    val remainingDescription: String? = null,
    val subTitle: String? = null,
    val gradualPriceApplied: Boolean? = null
)
