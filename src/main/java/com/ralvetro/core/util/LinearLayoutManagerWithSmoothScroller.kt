/*
 * Lays out a vertical, non-reversed list and replaces its smooth scroll with a slower one that
 * stops with the target item at the top. A scroll request runs the superclass scroll first, then
 * starts the inner scroller on the same position, which takes over.
 */
package com.ralvetro.core.util

import android.content.Context
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class LinearLayoutManagerWithSmoothScroller(
    context: Context
) : LinearLayoutManager(context, VERTICAL, false) {

    companion object {}

    /** Overridden to smooth scroll through the `RecyclerView` */
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        super.smoothScrollToPosition(recyclerView, state, position)
        val smoothScroller = FastSmoothScroller(recyclerView.context)
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

    /** Overridden to lay out more RecyclerView items beyond the visible area */
    override fun getExtraLayoutSpace(state: RecyclerView.State?): Int {
        // Pixels of extra layout space: with 200px rows, about 500 rows past the screen get laid
        // out.
        return 100000
    }

    private inner class FastSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        // Time per pixel is 2.5 times the default
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
            // If the default is 0.1 ms per pixel, a 1000px scroll takes 250 ms instead of 100 ms.
            return super.calculateSpeedPerPixel(displayMetrics) * 2.5F
        }

        override fun getVerticalSnapPreference(): Int {
            // Aligns the target's top edge with the list's top, not the nearest edge.
            return SNAP_TO_START
        }
    }

}
