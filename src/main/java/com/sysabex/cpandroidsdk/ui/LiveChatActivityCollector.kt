/*
 * Turns live chat activity events into chat list changes: typing events show or hide one shared
 * typing item, and agent text events become new message items. The flag typingContentIsAdded on
 * the activity tracks whether the typing item is shown.
 */
package com.sysabex.cpandroidsdk.ui

import com.sysabex.cpandroidsdk.contents.livechat.agent.AgentTextContent
import com.sysabex.cpandroidsdk.contents.livechat.agent.AgentTypingContent
import com.sysabex.cpandroidsdk.data.model.livechat.ActivityModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector to handle Live Chat activity events
 */
class LiveChatActivityCollector(
    private val activity: ChatBotActivity,
    private val typingContent: AgentTypingContent
) : FlowCollector<ActivityModel?> {
    
    override suspend fun emit(activityModel: ActivityModel?) {
        if (activityModel != null) {
            // The return inside the inline forEach exits emit itself, so an event whose id already
            // belongs to an AgentTextContent is ignored in full, typing events included.
            activity.adapter.contentList.forEach { content ->
                if (content is AgentTextContent && content.activityModel.id == activityModel.id) return
            }

            if (activityModel.type.contentEquals("typing", true)) {
                // The type check ignores case but the text check does not. The flag stops a second
                // TypingStarted from adding a duplicate item.
                if (activityModel.text.contentEquals("TypingStarted") && !activity.typingContentIsAdded) {
                    activity.typingContentIsAdded = true
                    activity.adapter.addContent(typingContent)
                    if (activity.adapter != null && activity.adapter.itemCount > 0) {
                        activity.binding.recyclerView.scrollToPosition(activity.adapter.itemCount - 1)
                    }
                } else if (activityModel.text.contentEquals("TypingStopped") && activity.typingContentIsAdded) {
                    activity.typingContentIsAdded = false
                    activity.adapter.removeItem(typingContent)
                }
            } else if (!activityModel.text.isNullOrEmpty() && activityModel.from?.id != "Bot") {
                activity.adapter.addContent(AgentTextContent(activityModel))
                // If typing is still flagged, the typing item is added again after the new
                // message.
                if (activity.typingContentIsAdded)
                    activity.adapter.addContent(typingContent)
                else activity.adapter.removeItem(typingContent)
                // The agent name is taken from each agent message's sender, even when it is null.
                activity.viewModel.setAgentName(activityModel.from?.name)
                activity.binding.recyclerView.scrollToPosition(activity.adapter.itemCount - 1)
            }
        }
    }
}
