/*
 * Carries the text, optional subtext and icon, and layout settings that PriceDetailsContainer
 * passes to one PriceDetailRow.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.container.pricedetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * detailHorizontalArrangement defaults from iconUrl: null gives Start, any non-null URL gives
 * SpaceBetween, unless a value is passed explicitly.
 */
data class PriceDetailInfo(
    val text: String,
    val textStyle: TextStyle,
    val subText: String? = null,
    val iconUrl: String? = null,
    val iconSize: Dp = 20.dp,
    val subTextStyle: TextStyle? = null,
    val subTextShiftMultiplier: Float = 0.62f,
    val detailHorizontalArrangement: Arrangement.Horizontal = if (iconUrl == null) Arrangement.Start else Arrangement.SpaceBetween,
)
