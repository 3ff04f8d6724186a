/*
 * True appends the shared connecting item and scrolls to the end; false removes it.
 * LiveChatConnectedCollector later finds this same instance by indexOf, so both need the same
 * object.
 */
package com.sysabex.cpandroidsdk.ui

import com.sysabex.cpandroidsdk.contents.livechat.LiveChatContent

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector to handle Live Chat connecting state
 */
class LiveChatConnectingCollector(
    private val activity: ChatBotActivity,
    private val connectingContent: LiveChatContent
) : FlowCollector<Boolean> {
    
    override suspend fun emit(value: Boolean) {
        if (value) {
            activity.adapter.addContent(connectingContent)
            if (activity.adapter != null && activity.adapter.itemCount > 0) {
                activity.binding.recyclerView.scrollToPosition(activity.adapter.itemCount - 1)
            }
        } else {
            activity.adapter.removeItem(connectingContent)
        }
    }
}
