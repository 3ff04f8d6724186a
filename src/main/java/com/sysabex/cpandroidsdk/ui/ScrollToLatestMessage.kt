/*
 * Scrolls the chat list to its newest item, using a positioned jump for profile widgets and a
 * smooth scroll otherwise.
 */
package com.sysabex.cpandroidsdk.ui

import androidx.recyclerview.widget.LinearLayoutManager

internal class ScrollToLatestMessage(private val isProfileWidget: Boolean, private val activity: ChatBotActivity){
    fun scroll() {
        when (isProfileWidget) {
            true -> with(activity.binding.recyclerView) {
                // Posting defers the work until after pending layout, so the last item's view can
                // exist and have a measured height.
                post {
                    val lastPosition =
                        activity.adapter.itemCount - 1
                    val layoutManager =
                        activity.binding.recyclerView
                            .layoutManager as LinearLayoutManager

                    val targetView =
                        layoutManager.findViewByPosition(lastPosition)

                    // If the last item has no laid-out view, nothing scrolls.
                    targetView?.let {
                        val viewHeight = it.height
                        // The offset puts the item's bottom 100 px above the list's bottom, for
                        // example a list height of 1000 and a view height of 300 give a top offset
                        // of 600.
                        layoutManager.scrollToPositionWithOffset(
                            lastPosition,
                            activity.binding.recyclerView.height - viewHeight - 100
                        )
                    }

                }
            }

            false -> {
                // The guard skips empty lists, where the target position would be -1.
                if (activity.adapter != null && activity.adapter.itemCount > 0) {
                    activity.binding.recyclerView.smoothScrollToPosition(
                        activity.adapter.itemCount - 1
                    )
                }
            }
        }
    }
}
