/*
 * Converts colors between hex strings, Android color resources, packed ARGB ints and Compose
 * Color, and builds diagonal gradient brushes. Hex strings get a leading '#' and go through the
 * platform parser. Parse failures become fixed fallback colors rather than exceptions, and the
 * string gradient overload uses that same parse path.
 */
package com.ralvetro.core.util

import android.content.Context
import androidx.annotation.ColorRes
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat
import com.sysabex.analytics.TLogger

object ColorUtil {

    /**
     * Accepts only '#' followed by exactly 6 (RGB) or 8 (ARGB) hex digits, so shorthand or
     * unprefixed forms fail.
     */
    private val HEX_COLOR_REGEX = Regex("^#(?:[0-9a-fA-F]{6}|[0-9a-fA-F]{8})$")

    private fun isValidHexColor(hex: String): Boolean {
        return HEX_COLOR_REGEX.matches(hex)
    }

    /**
     * A missing index or an invalid entry yields fallback: index 3 on a two-item list, or "#abc",
     * both return fallback.
     */
    fun List<String>.safeColorAt(index: Int, fallback: Color = Color.Transparent): Color {
        val colorStr = getOrNull(index)
        return if (colorStr != null && isValidHexColor(colorStr)) {
            try {
                Color(android.graphics.Color.parseColor(colorStr))
            } catch (e: Exception) {
                fallback
            }
        } else {
            fallback
        }
    }

    /**
     * A null context returns an empty string, and a failed lookup returns a fixed hex instead. The
     * digits come from the packed ARGB int, so opaque black gives "#ff000000".
     */
    fun getColorResourceAsString(ctx: Context?, @ColorRes resId: Int): String = try {
        if (ctx != null) "#${Integer.toHexString(ContextCompat.getColor(ctx, resId))}" else ""
    } catch (e: Exception) {
        "#2855ac"
    }

    fun getColorResource(ctx: Context, @ColorRes resId: Int): Int {
        return ContextCompat.getColor(ctx, resId)
    }

    fun getHexColor(colorCode: String): String {
        // An empty string throws here, since first() needs a character; getColorFromHexString
        // catches that.
        return if (colorCode.first().equals('#', true)) colorCode
        else "#$colorCode"
    }

    fun getColorFromHexString(colorHex: String): Int {
        TLogger.d("getColorFromHexString  ->$colorHex")
        return try {
            android.graphics.Color.parseColor(getHexColor(colorHex))
        } catch (e: Exception) {
            TLogger.e(e.localizedMessage)
            // 0 is fully transparent black as a packed ARGB int.
            0
        }
    }

    fun getComposeColorFromHexString(colorHex: String): Color {
        return try {
            Color(getColorFromHexString(colorHex))
        } catch (e: Exception) {
            TLogger.e(e.localizedMessage)
            Color.White
        }
    }

    /**
     * A null side falls back to a fixed hex, and an unparsable string becomes transparent because
     * getColorFromHexString returns 0.
     */
    fun generateGradientBrush(minColor: String?, maxColor: String?): Brush {
        // Infinite offsets resolve to the drawing bounds, so the gradient runs from the
        // bottom-left corner to the top-right corner.
        return Brush.linearGradient(
            colors = listOf(
                Color(getColorFromHexString(minColor ?: "#3354A5")),
                Color(getColorFromHexString(maxColor ?: "#3354A5"))
            ),
            start = Offset(0f, Float.POSITIVE_INFINITY),
            end = Offset(Float.POSITIVE_INFINITY, 0f)
        )
    }

    fun generateGradientBrush(minColor: Color, maxColor: Color): Brush {
        return Brush.linearGradient(
            colors = listOf(minColor, maxColor),
            start = Offset(0f, Float.POSITIVE_INFINITY),
            end = Offset(Float.POSITIVE_INFINITY, 0f)
        )
    }
}
