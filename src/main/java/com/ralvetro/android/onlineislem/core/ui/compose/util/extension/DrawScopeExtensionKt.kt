@file:JvmName("DrawScopeExtensionKt")

package com.ralvetro.android.onlineislem.core.ui.compose.util.extension

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.Dp

/**
 * Draws an isosceles triangle pointing either upwards (if [reversed] is false)
 * or downwards (if [reversed] is true).
 *
 * 'vertex' is the apex of the triangle and 'baseWidth' specifies how wide
 * the triangle will be.
 *
 * @param vertex The apex point of the triangle.
 * @param height The distance of the triangle's vertex to its base line.
 * @param baseWidth The width of the triangle's base line.
 * @param reversed If true draws the triangle reversed as pointing downwards.
 * @param color The color to be applied to the triangle's filling.
 * @param alpha Opacity to be applied to the triangle's filling from 0.0f to 1.0f
 * representing fully transparent to fully opaque respectively.
 * @param style Specifies whether the triangle is filled in or outlined.
 * @param colorFilter ColorFilter to apply to the triangle if its filled in.
 * @param blendMode The blending algorithm to use when painting pixels.
 */
public fun DrawScope.drawTriangle(
    vertex: Offset,
    height: Dp,
    baseWidth: Dp,
    color: Color,
    alpha: Float = 1.0f,
    reversed: Boolean = false,
    style: DrawStyle = Fill,
    colorFilter: ColorFilter? = null,
    blendMode: BlendMode = DrawScope.DefaultBlendMode
) {
    // Coordinates are in pixels; Dp values are converted with this scope's density.
    val path = Path().apply {
        moveTo(x = vertex.x, y = vertex.y)

        // Height is towards down.
        val horizontalLineY = vertex.y + (if (reversed) {
            height.toPx() * -1f
        } else {
            height.toPx()
        })

        // The base is split evenly on both sides of vertex.x.
        lineTo(
            x = vertex.x + (baseWidth / 2).toPx(),
            y = horizontalLineY
        )

        lineTo(
            x = vertex.x - (baseWidth / 2).toPx(),
            y = horizontalLineY
        )

        // Closes the edge back to the apex; without it a stroke style would leave the third side
        // open.
        close()
    }

    this@drawTriangle.drawPath(
        path = path,
        color = color,
        alpha = alpha,
        style = style,
        colorFilter = colorFilter,
        blendMode = blendMode
    )
}
