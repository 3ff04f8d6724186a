/*
 * Dims the screen behind a shown PopupWindow by adding the dim flag to its window layout
 * parameters and reapplying them.
 */
package com.ralvetro.core.extension

import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow

fun PopupWindow.dimBehind(dimAmount: Float = 0.3f) {
    val container: View = contentView.rootView
    val context = contentView.context
    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    // The cast assumes the root view is already attached as a window, so call this after the popup
    // is shown.
    val p = container.layoutParams as WindowManager.LayoutParams
    p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
    p.dimAmount = dimAmount
    wm.updateViewLayout(container, p)
}
