/*
 * Draws a full-screen translucent dim with a lighter, centered rounded frame of the given size,
 * optionally outlined by four L-shaped corner markers. The frame's position is recomputed from the
 * canvas size on every draw, and markers appear only when a corner radius is passed.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FFFFcb03
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens

@Composable
fun MaskedOverlay(
    modifier: Modifier = Modifier,
    overlayWidth: Dp,
    overlayHeight: Dp,
    cornerRadius: Dp? = null
) {
    // Read from LocalDensity during composition so the frame size in pixels follows the screen
    // density.
    val overlayWidthPx = with(LocalDensity.current){ overlayWidth.toPx() }
    val overlayHeightPx = with(LocalDensity.current){ overlayHeight.toPx() }
    val cornerSize = dimens.size.xxs
    val cornerLength = dimens.spacing.xl
    Canvas(modifier = modifier.fillMaxSize()){

        // Dims the whole canvas; the frame drawn next is painted over this dim with translucent
        // white rather than cleared.
        drawRect(color = Color.Black.copy(alpha = 0.2f), size = size)

        // Centers the frame: a 1000 px wide canvas with a 600 px frame gives a left edge of 200
        // px, and a frame larger than the canvas gives a negative offset.
        val cutoutLeft = (size.width - overlayWidthPx) / 2f
        val cutoutTop = (size.height - overlayHeightPx) / 2f

        // Both radii are half the width, so a square frame draws as a circle; the cornerRadius
        // parameter does not shape this frame.
        drawRoundRect(
            color = Color.White.copy(alpha = 0.1f),
            topLeft = Offset(cutoutLeft, cutoutTop),
            size = Size(overlayWidthPx, overlayHeightPx),
            cornerRadius = CornerRadius(overlayWidthPx / 2f, overlayWidthPx / 2f)
        )

        // The radius only rounds the ends of the marker bars.
        if(cornerRadius != null){
            val radius = cornerRadius.toPx()
            val length = cornerLength.toPx()
            val thickness = cornerSize.toPx()

            val strokeColor = Color.c_FFFFcb03

            val right = cutoutLeft + overlayWidthPx
            val bottom = cutoutTop + overlayHeightPx

            // TOP-LEFT corner
            drawRoundRect(
                color = strokeColor,
                topLeft = Offset(cutoutLeft, cutoutTop),
                size = Size(length, thickness),
                cornerRadius = CornerRadius(radius)
            )
            // Each corner is two bars sharing that corner, one horizontal (length by thickness)
            // and one vertical (thickness by length), forming an L inside the frame.
            drawRoundRect(
                color = strokeColor,
                topLeft = Offset(cutoutLeft, cutoutTop),
                size = Size(thickness, length),
                cornerRadius = CornerRadius(radius)
            )

            // TOP-RIGHT corner
            drawRoundRect(
                color = strokeColor,
                topLeft = Offset(right - length, cutoutTop),
                size = Size(length, thickness),
                cornerRadius = CornerRadius(radius)
            )
            // Shifting left by the thickness keeps the bar inside the right edge: with a right
            // edge of 800 and thickness 4 it starts at x 796.
            drawRoundRect(
                color = strokeColor,
                topLeft = Offset(right - thickness, cutoutTop),
                size = Size(thickness, length),
                cornerRadius = CornerRadius(radius)
            )

            // BOTTOM-LEFT corner
            drawRoundRect(
                color = strokeColor,
                topLeft = Offset(cutoutLeft, bottom - thickness),
                size = Size(length, thickness),
                cornerRadius = CornerRadius(radius)
            )
            drawRoundRect(
                color = strokeColor,
                topLeft = Offset(cutoutLeft, bottom - length),
                size = Size(thickness, length),
                cornerRadius = CornerRadius(radius)
            )

            // BOTTOM-RIGHT corner
            drawRoundRect(
                color = strokeColor,
                topLeft = Offset(right - length, bottom - thickness),
                size = Size(length, thickness),
                cornerRadius = CornerRadius(radius)
            )
            // Both offsets pull the bar up and left so it ends exactly at the bottom-right corner.
            drawRoundRect(
                color = strokeColor,
                topLeft = Offset(right - thickness, bottom - length),
                size = Size(thickness, length),
                cornerRadius = CornerRadius(radius)
            )
        }
    }
}
