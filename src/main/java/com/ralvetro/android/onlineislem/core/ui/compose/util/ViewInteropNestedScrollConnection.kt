/*
 * Bridges Compose nested scrolling to the Android View nested scrolling system, so a View parent
 * of the hosting view can take part in Compose scrolls. Each pre-scroll and post-scroll call first
 * starts a nested scroll on the guessed axis, then sends negated, rounded pixel deltas through the
 * helper. The parent's consumption comes back in a shared scratch array and is turned into a
 * Compose offset. Fling ends the exchange by stopping the nested scroll.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.util

import android.view.View
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat
import kotlin.math.ceil
import kotlin.math.floor

public class ViewInteropNestedScrollConnection(
    private val view: View
) : NestedScrollConnection {

    /**
     * Created on first use without locking, so every call is expected on one thread; it enables
     * nested scrolling for the view it wraps.
     */
    private val viewHelper: NestedScrollingChildHelper by lazy(mode = LazyThreadSafetyMode.NONE) {
        NestedScrollingChildHelper(view).apply { isNestedScrollingEnabled = true }
    }

    /**
     * Shared [x, y] buffer that the parent fills with what it consumed, and which is zeroed before
     * each dispatch so stale values never leak between calls.
     */
    private val tmpArray: IntArray by lazy(mode = LazyThreadSafetyMode.NONE) { IntArray(size = 2) }

    init {
        ViewCompat.setNestedScrollingEnabled(view, true)
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // When no parent accepts this axis and type, nothing is dispatched and zero is reported as
        // consumed.
        if (viewHelper.startNestedScroll(available.guessScrollAxis(), source.toViewType())) {
            tmpArray.fill(element = 0)
            viewHelper.dispatchNestedPreScroll(
                /* dx = */ available.x.ceilOrFloor() * -1,
                /* dy = */ available.y.ceilOrFloor() * -1,
                /* consumed = */ tmpArray,
                /* offsetInWindow = */ null,
                /* type = */ source.toViewType()
            )
            // Example: available.y = 2.3 is sent as dy = -3; if the parent writes -3, toOffset
            // negates it to 3 and clamps it to 2.3.
            return tmpArray.toOffset(originalOffset = available)
        }
        return Offset.Zero
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        if (viewHelper.startNestedScroll(available.guessScrollAxis(), source.toViewType())) {
            tmpArray.fill(element = 0)
            viewHelper.dispatchNestedScroll(
                /* dxConsumed = */ consumed.x.ceilOrFloor() * -1,
                /* dyConsumed = */ consumed.y.ceilOrFloor() * -1,
                /* dxUnconsumed = */ available.x.ceilOrFloor() * -1,
                /* dyUnconsumed = */ available.y.ceilOrFloor() * -1,
                /* offsetInWindow = */ null,
                /* type = */ source.toViewType(),
                /* consumed = */ tmpArray
            )
            return tmpArray.toOffset(originalOffset = available)
        }
        return Offset.Zero
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        // values are reversed because nested scroll dispatching functions want a complement
        // of the value.
        val consumed: Boolean = viewHelper.dispatchNestedPreFling(
            /* velocityX = */ available.x * -1f,
            /* velocityY = */ available.y * -1f
        ) || viewHelper.dispatchNestedFling(
            /* velocityX = */ available.x * -1f,
            /* velocityY = */ available.y * -1f,
            /* consumed = */ true
        )
        // Only the first type that has a parent is stopped, and touch is checked before non-touch.
        when {
            viewHelper.hasNestedScrollingParent(ViewCompat.TYPE_TOUCH) -> {
                viewHelper.stopNestedScroll(ViewCompat.TYPE_TOUCH)
            }

            viewHelper.hasNestedScrollingParent(ViewCompat.TYPE_NON_TOUCH) -> {
                viewHelper.stopNestedScroll(ViewCompat.TYPE_NON_TOUCH)
            }
        }
        // Either dispatch reporting consumption claims the whole velocity.
        return if (consumed) available else Velocity.Zero
    }

    // Rounds away from zero so that any fractional scroll is reported to the view parent.
    private fun Float.ceilOrFloor(): Int = (if (this >= 0f) ceil(this) else floor(this)).toInt()
}
