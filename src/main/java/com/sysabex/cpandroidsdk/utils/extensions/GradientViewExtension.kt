/*
 * Helpers that turn hex colour strings into GradientDrawable backgrounds. preventColorNull is the
 * shared parser and maps a null or unparseable string to a default colour. The drawable builders
 * collect the stops that are present and fall back to white when there are none. They also double
 * a lone colour so that a flat fill still has two gradient stops. makeGradientDrawable rounds only
 * the bottom corners, and the View extension also tints a separate triangle view to match the
 * right end of the gradient.
 */
package com.sysabex.cpandroidsdk.utils.extensions

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.sysabex.cpandroidsdk.data.model.initconfig.Template

fun makeGradientDrawable(
    startHexColor: String?,
    centerHexColor: String?,
    endHexColor: String?,
    leftBottomRadius: Float = 0f,
    rightBottomRadius: Float = 0f,
    context: Context
): GradientDrawable {
    val list = listOfNotNull(
        startHexColor?.preventColorNull(),
        centerHexColor?.preventColorNull(),
        endHexColor?.preventColorNull()
    ).toMutableList()

    if (list.isEmpty()) list.add(Color.parseColor("#FFFFFF"))

    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        orientation = GradientDrawable.Orientation.LEFT_RIGHT
        // GradientDrawable reads x/y radius pairs in the order top-left, top-right, bottom-right,
        // bottom-left, so only the bottom corners are rounded. The radii are in dp and get scaled,
        // so 8 at density 3 becomes 24px.
        cornerRadii = floatArrayOf(
            0f, 0f,
            0f, 0f,
            rightBottomRadius.toDp(context), rightBottomRadius.toDp(context),
            leftBottomRadius.toDp(context), leftBottomRadius.toDp(context)
        )
        colors = if (list.size == 1) {
            intArrayOf(list.first(), list.first())
        } else {
            list.toIntArray()
        }
    }
}

/**
 * An unparseable string such as "#12" returns the default, just as null does.
 */
fun String?.preventColorNull(defaultColor: String = "#000000"): Int {
    val colorString = this ?: defaultColor
    return try {
        Color.parseColor(colorString)
    } catch (e: Exception) {
        Color.parseColor(defaultColor)
    }
}

fun View.setBackgroundWithRoundedCornersAndTriangle(
    gradientColors: Template.GradientColor?,
    cornerRadius: Float,
    triangleView: View
) {
    val startColor = gradientColors?.start?.preventColorNull()
    val centerColor = gradientColors?.center?.preventColorNull()
    val endColor = gradientColors?.end?.preventColorNull()

    val list = listOfNotNull(startColor, centerColor, endColor).toMutableList()
    if (list.isEmpty()) {
        list.add(Color.parseColor("#FFFFFF"))
    }

    val backgroundDrawable = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        // The top-right pair is zero, so that corner stays square while the other three use
        // cornerRadius, which is taken as pixels with no dp scaling.
        cornerRadii = floatArrayOf(
            cornerRadius,
            cornerRadius,
            0f,
            0f,
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius
        )
        colors = if (list.size == 1) {
            intArrayOf(list.first(), list.first())
        } else {
            list.toIntArray()
        }
        orientation = GradientDrawable.Orientation.LEFT_RIGHT
    }

    background = backgroundDrawable

    // The triangle takes the gradient's right-end colour, and without an end stop it takes the
    // first stop or white. triangleView must already have a background.
    if (endColor == null) {
        triangleView.background.setTint(list.first())
    } else {
        triangleView.background.setTint(endColor)
    }
}

/**
 * Scales a dp value to pixels by display density, without rounding.
 */
private fun Float.toDp(context: Context): Float = this * context.resources.displayMetrics.density

/**
 * JvmName stops this top-level overload from clashing on the JVM with the extension, which
 * compiles to the same static signature.
 */
@JvmName("colorOrDefault")
fun preventColorNull(color: String?, defaultColor: String = "#000000"): Int = color.preventColorNull(defaultColor)
