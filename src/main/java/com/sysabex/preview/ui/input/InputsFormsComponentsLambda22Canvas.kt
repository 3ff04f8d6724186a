package com.sysabex.preview.ui.input

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Draws a circle filled with a linear gradient of the given colors.
 */
@Suppress("ktlint:standard:function-naming")
internal class InputsFormsComponentsLambda22Canvas(
    private val colors: List<Color>,
) : Function1<DrawScope, Unit> {
    /**
     * The circle takes drawCircle's defaults for radius and center, which track the draw area. The
     * gradient runs across the whole area, corner to corner.
     */
    override fun invoke(drawScope: DrawScope) {
        return drawScope.drawCircle(
            brush =
                Brush.linearGradient(
                    colors = colors,
                ),
        )
    }
}
