package com.sysabex.cpandroidsdk.ui

import kotlinx.coroutines.delay

/**
 * Runs until the calling coroutine is cancelled; one poll every textSpeed*8 ms, e.g. 30 ms speed
 * gives a scroll every 240 ms.
 */
internal suspend fun scrollToBottomWhileTyping( activity: ChatBotActivity, textSpeed: Long) {
    delay(textSpeed*8)
    while (true) {
        // Skip scrolling while the adapter is not initialized yet
        runCatching { activity.adapter }.getOrNull()?.run {
            // An empty list has no last position, so the scroll is skipped.
            if(itemCount > 0)
                activity.binding.recyclerView.smoothScrollToPosition(itemCount - 1)
        }
         delay(textSpeed*8)
    }
}
