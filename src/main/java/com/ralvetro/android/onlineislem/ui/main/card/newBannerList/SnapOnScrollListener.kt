/*
 * Tracks which item a snap helper settles on by asking it for its snap view and comparing that
 * view's adapter position with the last one reported.
 */
package com.ralvetro.android.onlineislem.ui.main.card.newBannerList

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Tells [onSnapPositionChangeListener] the index of the item that [snapHelper] snaps to, once per
 * change: on every scroll step or only when scrolling settles, as [behavior] says.
 */
class SnapOnScrollListener(
    private val snapHelper: SnapHelper,
    var behavior: Behavior = Behavior.NOTIFY_ON_SCROLL,
    var onSnapPositionChangeListener: SnapPositionChangeListener? = null
) : RecyclerView.OnScrollListener() {

    enum class Behavior {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE
    }

    /**
     * Starts at NO_POSITION, so the first snapped item found is reported.
     */
    private var snapPosition = RecyclerView.NO_POSITION

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // onScrolled fires for every scroll step, so most calls find the same position and notify
        // nothing.
        if (behavior == Behavior.NOTIFY_ON_SCROLL) maybeNotifySnapPositionChange(recyclerView)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
            maybeNotifySnapPositionChange(recyclerView)
        }
    }

    private fun maybeNotifySnapPositionChange(recyclerView: RecyclerView) {
        // Without a layout manager or a snap view nothing is reported and the stored position
        // stays as it was.
        val layoutManager = recyclerView.layoutManager ?: return
        val snapView = snapHelper.findSnapView(layoutManager) ?: return
        val position = layoutManager.getPosition(snapView)
        // Example: scrolling from item 2 to item 3 gives positions 2, 2, 3, 3 and one call, with
        // 3.
        if (position != snapPosition) {
            snapPosition = position
            // The position is stored even when no listener is set, so a listener attached later
            // hears only of later changes.
            onSnapPositionChangeListener?.onSnapPositionChange(position)
        }
    }
}
