package com.ralvetro.android.onlineislem.extension

import android.view.View
import android.view.ViewGroup

/**
 * Sets the given margins, in dp, on a view whose layout params carry margins; the sides left null
 * keep their margins, and a view without margin params is left as it is.
 */
fun View.margin(left: Float? = null, top: Float? = null, right: Float? = null, bottom: Float? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    val density = resources.displayMetrics.density
    left?.let { params.leftMargin = (it * density).toInt() }
    top?.let { params.topMargin = (it * density).toInt() }
    right?.let { params.rightMargin = (it * density).toInt() }
    bottom?.let { params.bottomMargin = (it * density).toInt() }
    layoutParams = params
}
