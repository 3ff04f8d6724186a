/*
 * Draws a faint horizontal dashed line across the full available width, inset on both sides by the
 * theme's extra-small spacing, as a one-dp-tall separator.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.analyze.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens

@Composable
fun DashedBaseLine(modifier: Modifier = Modifier) {
    // The padding comes after the width and height, so it shrinks the drawing area inside the full
    // width, and size.width below already excludes both insets.
    Canvas(
        modifier = modifier
            .fillMaxWidth()
            .height(1.dp)
            .padding(horizontal = dimens.spacing.xs)
    ) {
        // The line sits on y = 0 with a 2-pixel stroke, in repeating 10-pixel dash and 10-pixel
        // gap steps, so a 300-pixel area holds 15 dashes.
        drawLine(
            color = Color.LightGray.copy(alpha = 0.5f),
            start = Offset(0f, 0f),
            end = Offset(size.width, 0f),
            strokeWidth = 2f,
            pathEffect = PathEffect.dashPathEffect(
                intervals = floatArrayOf(10f, 10f),
                phase = 0f
            )
        )
    }
}
