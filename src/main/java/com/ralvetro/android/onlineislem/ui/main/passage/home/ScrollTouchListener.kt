package com.ralvetro.android.onlineislem.ui.main.passage.home

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps a nested horizontal list's drags to itself: once a touch moves, the views around it may no
 * longer take it over, so the list scrolls instead of the page.
 */
class ScrollTouchListener : RecyclerView.SimpleOnItemTouchListener() {

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (e.actionMasked == MotionEvent.ACTION_MOVE) {
            rv.parent?.requestDisallowInterceptTouchEvent(true)
        }
        return false
    }
}
