/*
 * Waits the given milliseconds, then sends a progress card request.
 */
package com.sysabex.cpandroidsdk.ui

import kotlinx.coroutines.delay

internal suspend fun ChatBotViewModel.pollAfter(durationMillis: Long) {
    delay(durationMillis)
    sendProgressCardRequest()
}
