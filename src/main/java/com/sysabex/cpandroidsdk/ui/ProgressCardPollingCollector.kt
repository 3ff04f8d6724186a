/*
 * Disables user interaction while progress-card polling is reported true and re-enables it when
 * false.
 */
package com.sysabex.cpandroidsdk.ui

import kotlinx.coroutines.flow.FlowCollector

internal class ProgressCardPollingCollector(private val activity: ChatBotActivity):FlowCollector<Boolean> {

    override suspend fun emit(isPolling: Boolean) {
        activity.setUserInteractionEnabled(!isPolling)
    }
}
