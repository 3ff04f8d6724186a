/*
 * Turns template color, gradient and border strings into Compose colors, brushes and border
 * strokes. getColor and getBorder wrap their work in runCatching, so bad input gives null instead
 * of an exception. The top-level JvmName functions give Java callers plain static entry points to
 * the same extensions.
 */
package com.sysabex.cpandroidsdk.compose.extensions

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.utils.extensions.preventColorNull

internal fun Template.Border?.getBorder(): BorderStroke? {
    // The gradient comes before the solid color. For example, width "1.5" with color "#FF0000" and
    // no gradient gives a 1.5dp red stroke. A missing, unparsable or non-positive width gives no
    // border, as does any exception thrown by toBrush.
    return runCatching {
        val colorBrush = this?.color?.getColor()?.let { SolidColor(it) }
        val border = this?.gradient.toBrush() ?: colorBrush
        val width = this?.width?.toFloatOrNull() ?: 0f

        if (border != null && width > 0f) {
            BorderStroke(width.dp, border)
        } else {
            null
        }
    }.getOrNull()
}

@Suppress("unused")
internal fun Template.GradientColor?.getBrushOrSingleColor(
    defaultColor: Color,
): Pair<Brush?, Color> {
    val colors = listOfNotNull(
        this?.start,
        this?.center,
        this?.end
    ).map {
        Color(preventColorNull(it))
    }

    // Unlike toBrush, a single stop comes back as a color with a null brush. In the gradient case
    // the second value is only defaultColor.
    return when {
        colors.isEmpty() -> {
            null to defaultColor
        }

        colors.size == 1 -> {
            null to colors.first()
        }

        else -> {
            Brush.horizontalGradient(colors) to defaultColor
        }
    }
}

/**
 * parseColor throws on an unknown format, which is caught here and turned into null; a null
 * receiver also gives null.
 */
internal fun String?.getColor(): Color? {
    return runCatching {
        this?.let { Color(android.graphics.Color.parseColor(it)) }
    }.getOrNull()
}

internal fun Template.GradientColor?.toBrush(
    defaultColor: Color? = null,
    brushProvider: (List<Color>) -> Brush = { colors ->
        Brush.horizontalGradient(colors)
    },
): Brush? {
    // These strings skip preventColorNull and are parsed with no catch, so a malformed stop throws
    // to the caller.
    val colors = listOfNotNull(
        this?.start,
        this?.center,
        this?.end,
    ).map { Color(android.graphics.Color.parseColor(it)) }

    // One stop becomes a SolidColor rather than a gradient. With no stops, the result is
    // defaultColor, or null if defaultColor is not given.
    return when {
        colors.isEmpty() -> {
            defaultColor?.let { SolidColor(it) }
        }

        colors.size == 1 -> SolidColor(colors.first())
        else -> brushProvider(colors)
    }
}

@JvmName("colorOf")
internal fun getColor(color: String?): Color? = color.getColor()

@JvmName("borderOf")
internal fun getBorder(border: Template.Border?): BorderStroke? = border.getBorder()

@JvmName("brushOrSingleColorOf")
internal fun getBrushOrSingleColor(gradient: Template.GradientColor?, default: Color): Pair<Brush?, Color> =
    gradient.getBrushOrSingleColor(default)
