/*
 * Adds a background to a modifier chain. The fill comes either from a template gradient or from a
 * brush and color worked out earlier, and it is a solid fill or a horizontal gradient clipped to
 * the given shape.
 */
package com.sysabex.cpandroidsdk.compose.extensions

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.utils.extensions.preventColorNull

internal fun Modifier.chatbotBackground(
    backgroundColor: Template.GradientColor?,
    defaultColor: Color,
    shape: Shape,
): Modifier {
    // Missing stops are dropped before conversion, so a gradient with start and end set and no
    // center gives two colors.
    val colors: List<Color> =
        listOfNotNull(
            backgroundColor?.start,
            backgroundColor?.center,
            backgroundColor?.end,
        ).map {
            Color(preventColorNull(it))
        }

    // No stops fall back to defaultColor, one stop is a solid fill, and two or three stops form a
    // left-to-right gradient in start, center, end order.
    return when {
        colors.isEmpty() -> {
            then(Modifier.background(defaultColor, shape))
        }

        colors.size == 1 -> {
            then(Modifier.background(colors.first(), shape))
        }

        else -> {
            then(Modifier.background(brush = Brush.horizontalGradient(colors), shape = shape))
        }
    }
}

internal fun Modifier.chatbotBackground(
    brush: Brush?,
    color: Color,
    shape: Shape
): Modifier {
    // A null brush means a single solid color; otherwise the brush wins and color is ignored.
    return when (brush) {
        null -> {
            // 1 Color
            then(Modifier.background(color, shape))
        }

        else -> {
            // Other Colors
            then(Modifier.background(brush, shape))
        }
    }
}
