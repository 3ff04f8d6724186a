/*
 * Keeps the content above the keyboard by setting the height of the activity's first content child
 * to the visible window frame on every global layout. onResume adds that layout listener and
 * onPause removes it, so both must be called from the matching lifecycle callbacks. After
 * onDestroy drops the container, any later callback returns early.
 */
package com.ralvetro.core.util

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

/**
 * Keeps a screen's content above the soft keyboard where the window doesn't resize for it (full
 * screen or web content): while resumed, the content's height follows the visible part of the
 * window. [reset] gives the content its own height back.
 */
class SoftInputAssist(activity: Activity) {

    private var rootView: View? = null
    private var contentContainer: ViewGroup? = null
    private var viewTreeObserver: ViewTreeObserver? = null
    private val contentAreaOfWindowBounds = Rect()
    private var rootViewLayout: FrameLayout.LayoutParams? = null
    private var usableHeightPrevious = 0
    private val listener = ViewTreeObserver.OnGlobalLayoutListener { possiblyResizeChildOfContent() }

    init {
        contentContainer = activity.findViewById(android.R.id.content)
        rootView = contentContainer?.getChildAt(0)
        rootViewLayout = rootView?.layoutParams as? FrameLayout.LayoutParams
    }

    fun onPause() {
        viewTreeObserver?.takeIf { it.isAlive }?.removeOnGlobalLayoutListener(listener)
    }

    fun onResume() {
        // A ViewTreeObserver stops being alive when the view tree replaces it, and adding a
        // listener to a dead one throws, so a fresh observer is taken from rootView before the
        // listener is added.
        if (viewTreeObserver == null || viewTreeObserver?.isAlive == false) {
            viewTreeObserver = rootView?.viewTreeObserver
        }
        viewTreeObserver?.addOnGlobalLayoutListener(listener)
    }

    fun onDestroy() {
        rootView = null
        contentContainer = null
        viewTreeObserver = null
    }

    fun reset() {
        usableHeightPrevious = 0
        rootViewLayout?.height = ViewGroup.LayoutParams.MATCH_PARENT
        rootView?.requestLayout()
    }

    private fun possiblyResizeChildOfContent() {
        val container = contentContainer ?: return
        container.getWindowVisibleDisplayFrame(contentAreaOfWindowBounds)
        val usableHeightNow = contentAreaOfWindowBounds.height()
        // Only a change resizes the view. For example, if the visible frame drops from 1800 to
        // 1100 px when the keyboard opens, the height becomes 1100 and the view is laid out in
        // that frame. A later pass that still sees 1100 is skipped.
        if (usableHeightNow != usableHeightPrevious) {
            rootViewLayout?.height = usableHeightNow
            rootView?.layout(
                contentAreaOfWindowBounds.left, contentAreaOfWindowBounds.top,
                contentAreaOfWindowBounds.right, contentAreaOfWindowBounds.bottom
            )
            rootView?.requestLayout()
            usableHeightPrevious = usableHeightNow
        }
    }
}
