/*
 * A WebView that takes part in nested scrolling as a child. onTouchEvent turns each vertical drag
 * into three steps: a pre-scroll offer to the parent, a WebView scroll of what remains, and a
 * report of the leftover to the parent. All NestedScrollingChild methods delegate to one
 * NestedScrollingChildHelper, which holds the parent found at startNestedScroll. A per-gesture
 * offset keeps touch coordinates steady while the parent moves this view on screen.
 */
package com.ralvetro.android.onlineislem.customview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.view.MotionEventCompat
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat
import com.ralvetro.android.onlineislem.ui.webview.TWebView

class NestedWebView : TWebView, NestedScrollingChild {
    private val nestedScrollingHelper: NestedScrollingChildHelper =
        NestedScrollingChildHelper(this)
    /**
     * The helper fills this with how far the view moved in its window during a dispatch; index 1
     * is the vertical shift.
     */
    private val nestedScrollOffset: IntArray = IntArray(2)
    private val nestedScrollConsumed: IntArray = IntArray(2)
    private var lastMotionY = 0
    /**
     * Sum of this gesture's window shifts, added to each event so the WebView sees coordinates as
     * if the view had not moved.
     */
    private var scrollOffset = 0

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        isNestedScrollingEnabled = true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        var returnValue = false
        // The copy is shifted below, which leaves the caller's event unchanged.
        val event: MotionEvent = MotionEvent.obtain(ev)
        val action: Int = MotionEventCompat.getActionMasked(event)
        if (action == MotionEvent.ACTION_DOWN) {
            scrollOffset = 0
        }
        // Raw y is read before the shift, so lastMotionY and dY stay in the view's on-screen
        // coordinates.
        val eventY = event.y.toInt()
        event.offsetLocation(0f, scrollOffset.toFloat())
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                returnValue = super.onTouchEvent(event)
                lastMotionY = eventY
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL)
            }
            MotionEvent.ACTION_MOVE -> {
                // Positive when the finger moves up. For example, a drag from y 500 to 470 gives
                // 30, and if the parent consumes 20 in the pre-scroll, 10 remains for the WebView.
                var dY = lastMotionY - eventY
                if (dispatchNestedPreScroll(
                        0,
                        dY,
                        nestedScrollConsumed,
                        nestedScrollOffset
                    )
                ) {
                    dY -= nestedScrollConsumed[1]
                    lastMotionY = eventY - nestedScrollOffset[1]
                    event.offsetLocation(0f, -nestedScrollOffset[1].toFloat())
                    scrollOffset += nestedScrollOffset[1]
                }
                val oldScrollY = scrollY
                returnValue = super.onTouchEvent(event)
                // What the WebView actually scrolled is measured from scrollY. If it moves 4 of
                // the remaining 10, the other 6 go to the parent as unconsumed.
                val scrolledDeltaY = scrollY - oldScrollY
                if (dispatchNestedScroll(0, scrolledDeltaY, 0, dY - scrolledDeltaY, nestedScrollOffset)) {
                    event.offsetLocation(0f, nestedScrollOffset[1].toFloat())
                    scrollOffset += nestedScrollOffset[1]
                    lastMotionY -= nestedScrollOffset[1]
                }
            }
            // Ending the nested scroll on up or cancel releases the parent. Other actions, such as
            // a second pointer, are not passed to the WebView and return false.
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                returnValue = super.onTouchEvent(event)
                stopNestedScroll()
            }
        }
        return returnValue
    }

    override fun dispatchNestedFling(
        velocityX: Float,
        velocityY: Float,
        consumed: Boolean
    ): Boolean {
        return nestedScrollingHelper.dispatchNestedFling(
            velocityX, velocityY,
            consumed
        )
    }

    override fun dispatchNestedPreFling(
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        return nestedScrollingHelper.dispatchNestedPreFling(
            velocityX,
            velocityY
        )
    }

    override fun dispatchNestedPreScroll(
        dx: Int, dy: Int,
        consumed: IntArray?, offsetInWindow: IntArray?
    ): Boolean {
        return nestedScrollingHelper.dispatchNestedPreScroll(
            dx,
            dy,
            consumed,
            offsetInWindow
        )
    }

    override fun dispatchNestedScroll(
        dxConsumed: Int, dyConsumed: Int,
        dxUnconsumed: Int, dyUnconsumed: Int,
        offsetInWindow: IntArray?
    ): Boolean {
        return nestedScrollingHelper.dispatchNestedScroll(
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            offsetInWindow
        )
    }

    override fun hasNestedScrollingParent(): Boolean {
        return nestedScrollingHelper.hasNestedScrollingParent()
    }

    override fun isNestedScrollingEnabled(): Boolean {
        return nestedScrollingHelper.isNestedScrollingEnabled
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        nestedScrollingHelper.isNestedScrollingEnabled = enabled
    }

    override fun startNestedScroll(axes: Int): Boolean {
        return nestedScrollingHelper.startNestedScroll(axes)
    }

    override fun stopNestedScroll() {
        nestedScrollingHelper.stopNestedScroll()
    }
}
