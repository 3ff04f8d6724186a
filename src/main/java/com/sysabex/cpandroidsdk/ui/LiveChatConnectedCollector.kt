/*
 * Any non-null value, whatever its text, marks the live chat as connected for the survey. It also
 * swaps the connecting item, which must be the same instance LiveChatConnectingCollector added,
 * for the connected item at that position.
 */
package com.sysabex.cpandroidsdk.ui

import com.sysabex.cpandroidsdk.contents.livechat.LiveChatContent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector to handle Live Chat connected status
 */
class LiveChatConnectedCollector(
    private val activity: ChatBotActivity,
    private val connectingContent: LiveChatContent,
    private val scope: CoroutineScope,
    private val connectedContent: LiveChatContent
) : FlowCollector<String?> {
    
    override suspend fun emit(value: String?) {
        if (value != null) {
            activity.isLiveChatConnectedForSurvey = true
            val newContent = connectedContent
            // If the connecting item is absent, indexOf gives -1, and runCatching absorbs the
            // failing assignment.
            val position = activity.adapter.contentList.indexOf(connectingContent)
            runCatching {
                activity.adapter.contentList[position] = newContent
                activity.adapter.notifyItemChanged(position)
            }
        }
    }
}
