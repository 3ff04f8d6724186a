/*
 * Describes one small square package card: an optional id, title, benefit texts and price, plus
 * the colours used to draw it. Only textColor has no default; the space and price colour lists
 * start null and can be reassigned.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagelist

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import com.ralvetro.data.model.postpaid.list.PriceDto

@Stable
data class SquareSmallPackageCardItem(
    val id: String? = null,
    val title: String? = null,
    val dataBenefit: String? = null,
    val extraDataBenefit: String? = null,
    val extraDataBenefitName: String? = null,
    val voiceDataBenefit: String? = null,
    val priceDto: PriceDto? = null,
    val textColor: Color,
    var spaceColor: List<Color>? = null,
    var priceColor: List<Color>? = null,
    val gradualPriceApplied: Boolean? = null
)
