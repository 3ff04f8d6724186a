/*
 * Holds the values a small square package card shows: title, data, extra data and voice benefits,
 * line and card gradient colors, offer and package identifiers, and up to three price texts.
 */
package com.sysabex.transferapplication.domain.model.packagelisting

import androidx.compose.ui.graphics.Color

/**
 * As a data class, two states with equal fields compare equal; the price texts and gradientColors
 * default to null when not given.
 */
data class SquareSmallPackageCardUiState(
    val cardViewIdPrefix: String,
    val packageTitle: String,
    val dataBenefit: String,
    val extraDataBenefit: String,
    val extraDataBenefitName: String,
    val voiceBenefit: String,
    val topLineGradientColors: List<Color>,
    val benefits: Pair<String, String>,
    val tariffOfferId: String,
    val cpcmTariffOptionOfferId: String,
    val offerId: String,
    val packageId: String,
    val firstPriceText: String? = null,
    val secondPriceText: String? = null,
    val secondPriceSubText: String? = null,
    val thirdPriceText: String? = null,
    val gradientColors: List<Color>? = null
)
