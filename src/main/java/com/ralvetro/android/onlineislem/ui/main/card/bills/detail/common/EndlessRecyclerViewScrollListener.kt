package com.ralvetro.android.onlineislem.ui.main.card.bills.detail.common

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Variant of the paging listener that reacts only to downward scrolls and spaces loads apart by
 * item distance.
 */
abstract class EndlessRecyclerViewScrollListener
/**
 * @param layoutManager Layout Manager to be used and managed by the listener
 */
(layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {

    // Pages here start at 1, and the counter resets to this value when the list shrinks.
    private val startingPageIndex = 1
    private var visibleThreshold = 10
    private var currentPage = 0
    private var previousTotalItemCount = 0
    private var loading = true
    private var mLayoutManager: RecyclerView.LayoutManager
    // Last visible position at the moment of the previous load trigger.
    private var lastPosition: Int = 0

    init {
        this.mLayoutManager = layoutManager
    }

    private fun getLastVisibleItem(lastVisibleItemPositions: IntArray): Int {
        var maxSize = 0
        for (i in lastVisibleItemPositions.indices) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i]
            } else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i]
            }
        }
        return maxSize
    }

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        // Upward or horizontal-only scrolls never trigger a load.
        if (dy > 0) {
            val totalItemCount = mLayoutManager.itemCount
            var lastVisibleItemPosition = 0
            when (mLayoutManager) {
                is StaggeredGridLayoutManager -> {
                    val lastVisibleItemPositions = (mLayoutManager as StaggeredGridLayoutManager)
                            .findLastVisibleItemPositions(null)
                    lastVisibleItemPosition = getLastVisibleItem(lastVisibleItemPositions)
                }
                is GridLayoutManager -> lastVisibleItemPosition = (mLayoutManager as GridLayoutManager)
                        .findLastVisibleItemPosition()
                is LinearLayoutManager -> lastVisibleItemPosition = (mLayoutManager as LinearLayoutManager)
                        .findLastVisibleItemPosition()
            }

            // If the total item count dropped below the previous one, assume the
            // list is invalidated and should be reset back to initial state
            if (totalItemCount < previousTotalItemCount) {
                // lastPosition is reset here, so after a shrink the distance check
                // measures from the start of the list.
                this.currentPage = startingPageIndex
                this.lastPosition = 0
                this.previousTotalItemCount = totalItemCount
                if (totalItemCount == 0) {
                    this.loading = true
                }
            }
            // If it’s still loading, we check to see if the dataset count has
            // changed, if so we conclude it has finished loading and update the
            // total item count.
            if (loading && totalItemCount > previousTotalItemCount) {
                loading = false
                previousTotalItemCount = totalItemCount
            }

            // If it isn’t currently loading, we check to see if we have breached
            // the visibleThreshold and need to reload more data.
            // If we do need to reload some more data, we execute onLoadMore to fetch the data.
            // A new load also requires scrolling nearly a threshold's worth of items past the last trigger.
            if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount && lastVisibleItemPosition - lastPosition >= visibleThreshold - 1) {
                currentPage++
                onLoadMore(currentPage, totalItemCount)
                loading = true
                lastPosition = lastVisibleItemPosition
            }
        }
    }

    // Defines the process for actually loading more data based on page
    abstract fun onLoadMore(page: Int, totalItemsCount: Int)
}
