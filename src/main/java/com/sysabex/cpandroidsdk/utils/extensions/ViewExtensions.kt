/*
 * Restyles and queries Views: template colors become a rounded gradient background, rotation is
 * animated, margins are rewritten with unspecified sides kept, and window insets report whether
 * the soft keyboard shows.
 */
package com.sysabex.cpandroidsdk.utils.extensions

import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Px
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.marginBottom
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import androidx.core.view.marginTop
import com.sysabex.cpandroidsdk.data.model.initconfig.Template

fun View.paintBackground(colors: Template.GradientColor?, radius: Float? = null) {
    colors ?: return
    // When all three stops are null the existing background is kept.
    if (colors.start == null && colors.center == null && colors.end == null) return

    // Missing stops are dropped rather than filled, so the gradient spans only the given colors;
    // Color.parseColor throws on an unparsable string and nothing here catches it.
    val colorList = listOfNotNull(
        colors.start?.let { Color.parseColor(it) },
        colors.center?.let { Color.parseColor(it) },
        colors.end?.let { Color.parseColor(it) },
    )

    val orientation = GradientDrawable.Orientation.LEFT_RIGHT
    val gradientDrawable =
        GradientDrawable(orientation, colorList.toIntArray())

    // A single color is applied as a solid fill instead of a gradient.
    if (colorList.size == 1) {
        gradientDrawable.setColor(colorList[0])
    } else {
        gradientDrawable.orientation = orientation
        gradientDrawable.colors = colorList.toIntArray()
    }

    radius?.let { gradientDrawable.cornerRadius = it }
    // The radius comes from getDp on the given value, or defaults to 8 times screen density, for
    // example 16 px at density 2.
    gradientDrawable.cornerRadius = radius?.getDp()?.toFloat() ?: (8 * resources.displayMetrics.density)

    background = gradientDrawable
}

fun View.rotationViewWithAnim(from: Float, to: Float) {
    val animation = ObjectAnimator.ofFloat(this, "rotation", from, to)
    animation.duration = 300
    animation.start()
}

fun View.setMargins(
    @Px start: Int = marginStart,
    @Px top: Int = marginTop,
    @Px end: Int = marginEnd,
    @Px bottom: Int = marginBottom
) {
    // The view's layout params must be MarginLayoutParams or this cast throws.
    val currentMarginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
    currentMarginLayoutParams.setMargins(
        start,
        top,
        end,
        bottom
    )
    layoutParams = currentMarginLayoutParams
}

fun View.isKeyboardVisible(): Boolean {
    val insets = rootWindowInsets
    return WindowInsetsCompat.toWindowInsetsCompat(insets).isVisible(WindowInsetsCompat.Type.ime())
}

/**
 * Scales by density, so 10f at density 2.5 gives 25f.
 */
fun Float.toDp(density: Float): Float {
    return this * density
}
