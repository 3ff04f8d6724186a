/*
 * Waits 600 ms, logs the URL, then hands it to checkWhiteListAndLoadUrl with a show action, an
 * invalid-URL logging action and a fallback show action.
 */
package com.ralvetro.android.onlineislem.ui.main

import com.sysabex.analytics.TLogger
import kotlinx.coroutines.delay

internal suspend fun MainActivity.checkTabWebAfterDelay(url: String) {
    // The delay is cancellable, so cancelling the calling coroutine during these 600 ms skips both
    // the log and the load.
    delay(600L)
    TLogger.d("SCREEN___MAIN_ACTIVITY", "checkTabWeb: after delay, loading url: $url")
    checkWhiteListAndLoadUrl(url, ShowTabWebAction(this, url), LogInvalidUrlAction(url), ShowTabWebFallbackAction(this, url))
}
