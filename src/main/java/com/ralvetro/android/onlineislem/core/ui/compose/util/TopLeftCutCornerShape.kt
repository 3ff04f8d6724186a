/*
 * Builds a shape outline that starts as a rounded rectangle with a square top-left corner. An oval
 * near the origin is then subtracted from it, which cuts a curved notch at the top left. Both
 * radii are converted from dp to pixels with the given density before the paths are built.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.util

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

class TopLeftCutCornerShape(
    private val topLeftRadius:Dp,
    private val otherRadius:Dp,
) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {

        val adultTopLeftCornerRadius = with(density) { topLeftRadius.toPx() }
        val adultOtherCornerRadius = with(density) { otherRadius.toPx() }

        val width = size.width
        val height = size.height

        val topLeftExclusionPath = Path()
        // The oval's box runs from -r/6 to r on both axes, so it reaches past the top and left
        // edges. For example, r = 24 px gives a box from -4 to 24, centred at 10.
        topLeftExclusionPath.addOval(
            Rect(
                left = -adultTopLeftCornerRadius /6,
                top = -adultTopLeftCornerRadius /6,
                right = adultTopLeftCornerRadius,
                bottom = adultTopLeftCornerRadius
            )
        )

        val adultPath = Path().apply {
            addRoundRect(
                RoundRect(
                    rect = Rect(
                        left = 0f,
                        top = 0f,
                        right = width,
                        bottom = height
                    ),
                    topLeft = CornerRadius(0f, 0f),
                    topRight = CornerRadius(adultOtherCornerRadius, adultOtherCornerRadius),
                    bottomRight = CornerRadius(adultOtherCornerRadius, adultOtherCornerRadius),
                    bottomLeft = CornerRadius(adultOtherCornerRadius, adultOtherCornerRadius)
                )
            )
        }


        // Difference keeps only the parts of the rounded rectangle that lie outside the oval.
        val clippedShapePath = Path.combine(PathOperation.Difference, adultPath, topLeftExclusionPath)

        // Generic is needed because the result is an arbitrary path, not a plain rectangle or
        // rounded rectangle.
        return Outline.Generic(path = clippedShapePath)
    }

}
