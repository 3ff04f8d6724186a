/*
 * Visibility shortcuts and a gradient background builder for any View. The visibility helpers
 * differ only in whether a hidden view keeps its layout space (INVISIBLE) or gives it up (GONE).
 */
package com.ralvetro.core.extension

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.sysabex.analytics.TLogger

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.isVisible(): Boolean {
    return visibility == View.VISIBLE
}

fun View.setVisible(state: Boolean) {
    // False maps to INVISIBLE, so the view still takes space; use showOrGone to collapse it.
    if (state) show()
    else hide()
}

fun View.showOrGone(state: Boolean) {
    if (state) show()
    else gone()
}

fun View.makeBackgroundGradient(
        startColorHex: String,
        endColorHex: String,
        cornerRadius: Float = 0f,
        orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TL_BR
) {
    try {
        // A leading '#' is added if missing, so "FF8800" and "#FF8800" parse the same.
        val startColor = if (!startColorHex.startsWith("#")) {
            "#$startColorHex"
        } else {
            startColorHex
        }

        val endColor = if (!endColorHex.startsWith("#")) {
            "#$endColorHex"
        } else {
            endColorHex
        }

        val gradientColors = intArrayOf(Color.parseColor(startColor), Color.parseColor(endColor))
        val gradientDrawable = GradientDrawable(orientation, gradientColors)
        gradientDrawable.cornerRadius = cornerRadius
        background = gradientDrawable
    } catch (ex: Exception) {
        // Colors that fail to parse end up here, and the background stays unchanged.
        TLogger.e(ex.message ?: "color parse error")
    }
}
