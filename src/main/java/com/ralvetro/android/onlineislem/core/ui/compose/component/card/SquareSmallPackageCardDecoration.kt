/*
 * Holds the styling values for a small square package card, including layout weights for a line
 * bar and a benefits container.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Every property has a default, so an empty constructor call is valid, and topLineGradientColors
 * stays null unless given.
 */
data class SquareSmallPackageCardDecoration(
    val cardElevation: Dp = 2.dp,
    val cardCornerRadius: Dp = 10.dp,
    val cardBackgroundColor: Color = Color.White,
    val lineBarWeight: Float = 0.08f,
    val benefitsContainerWeight: Float = 1.08f,
    val topLineGradientColors: List<Color>? = null
)
