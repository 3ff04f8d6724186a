/*
 * Carries one package's data for Compose UI: benefit texts, price texts with units, Color lists
 * for gradients, and offer and tariff identifiers. Every field is nullable with a null default, so
 * callers can fill any subset.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.model

import androidx.compose.ui.graphics.Color

data class PackageDetailModel(

    val id: String? = null,
    val title: String? = null,
    val dataBenefit: String? = null,
    val extraDataBenefit: String? = null,
    val extraDataBenefitName: String? = null,
    val firstPriceText: String? = null,
    val secondPriceText: String? = null,
    val secondPriceSubText: String? = null,
    val thirdPriceText: String? = null,
    val voiceBenefit: String? = null,
    val gradientColors: List<Color>? = null,
    val topLineGradientColors: List<Color>? = null,
    val cpcmOfferId: String? = null,
    val cpcmTariffOfferId: String? = null,
    val tariffCode: String? = null,
    val gradualPriceApplied: Boolean? = null,
    val priceUnit: String? = null,
    val priceTimeUnit: String? = null

)
