/*
 * Replaces each AgentIconContent in the adapter list, by index, with one built from the emitted
 * icon value; a null value changes nothing.
 */
package com.sysabex.cpandroidsdk.ui

import com.sysabex.cpandroidsdk.contents.other.AgentIconContent

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector to handle Live Chat agent icon updates
 */
class LiveChatAgentIconCollector(private val activity: ChatBotActivity) : FlowCollector<String?> {
    
    override suspend fun emit(value: String?) {
        activity.adapter.contentList.forEachIndexed { index, content ->
            if (content is AgentIconContent && value != null) {
                activity.adapter.updateItem(index, AgentIconContent(value))
            }
        }
    }
}
