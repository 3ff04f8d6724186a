/*
 * Decides, for each gesture, whether a vertical drag should scroll the list or the scrollable text
 * of an FAQ card under the finger. ACTION_DOWN records the start point and clears the child flag.
 * A mostly vertical ACTION_MOVE past the touch slop asks the FaqContentViewHolder under the finger
 * through shouldHandleEvent, with the event shifted into the child's coordinates. On ACTION_UP
 * without real movement, the ComposeView's own intercept result is returned. Every other case
 * falls back to the default RecyclerView behaviour.
 */
package com.sysabex.cpandroidsdk.contents.faq

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

internal class CustomRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private var startX: Float = 0f
    private var startY: Float = 0f
    private var isChildHandlingScroll = false
    /**
     * Device-scaled distance in pixels a finger may move before the gesture counts as a drag.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    /**
     * True when either axis moved beyond touchSlop. It is used only at ACTION_UP to tell a tap
     * from a drag.
     */
    private fun isScrolling(startX: Float, startY: Float, endX: Float, endY: Float): Boolean {
        return abs(endY - startY) > touchSlop || abs(endX - startX) > touchSlop
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val currentX = e.x
        val currentY = e.y

        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = currentX
                startY = currentY
                isChildHandlingScroll = false
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = currentX - startX
                val dy = currentY - startY

                // Only vertical-dominant drags past the slop qualify. For example, with a slop of
                // 8, dx=3 and dy=20 qualifies. Horizontal or small moves fall through to super.
                if (abs(dy) > touchSlop && abs(dy) > abs(dx)) {
                    val child = findChildViewUnder(currentX, currentY)
                    if (child is ComposeView) {
                        (findContainingViewHolder(child) as? FaqContentViewHolder)?.let { holder ->
                            isChildHandlingScroll =
                                holder.shouldHandleEvent(e.toChildCoordinates(child, this))

                            // Not intercepting leaves the stream with the ComposeView, so the
                            // card's overflowing text scrolls instead of the list.
                            if (isChildHandlingScroll) {
                                return false
                            }
                        }
                    }
                    // Reached when no FAQ holder is under the finger or the holder declined, so
                    // the list takes the gesture and scrolls.
                    return !isChildHandlingScroll
                }
            }

            MotionEvent.ACTION_UP -> {
                val childUnderTouch = findChildViewUnder(currentX, currentY)
                if (childUnderTouch is ComposeView) {
                    // For a tap, the ComposeView's intercept decision is used instead of the
                    // list's.
                    if (!isScrolling(startX, startY, currentX, currentY)) {
                        return childUnderTouch.onInterceptTouchEvent(
                            e.toChildCoordinates(
                                childUnderTouch,
                                this
                            )
                        )
                    }
                }
            }
        }

        // This covers ACTION_DOWN, non-qualifying moves, drags ending in ACTION_UP and all other
        // actions.
        return super.onInterceptTouchEvent(e)
    }
}
