/*
 * Reacts to chatbot status changes. CLOSING ends the conversation and passes the result to
 * handleConversationEnd on the main thread, MINIMIZING minimizes the chat, and any other status is
 * ignored.
 */
package com.sysabex.cpandroidsdk.ui

import com.sysabex.cpandroidsdk.data.model.conversationend.ConversationEndRequestModel
import com.sysabex.cpandroidsdk.data.model.conversationend.ConversationEndResponseModel
import com.sysabex.cpandroidsdk.utils.ChatBotLogger
import com.sysabex.cpandroidsdk.utils.ChatBotStatus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

internal class ChatBotStateCollector(
    private val activity: ChatBotActivity
) : FlowCollector<ChatBotViewModel.ChatbotState> {
    override suspend fun emit(state: ChatBotViewModel.ChatbotState) {
        when (state.status) {
            ChatBotStatus.CLOSING -> {
                // Launches on Dispatchers.Main.immediate so the view work in handleConversationEnd
                // runs on the main thread, and runs at once if the caller is already there.
                val callback = { endModel: ConversationEndResponseModel? ->
                    CoroutineScope(Dispatchers.Main.immediate).launch {
                        handleConversationEnd(endModel, activity)
                    }
                }

                // A stored end response is reused without a new request. Only when none exists are
                // logs sent and a conversation_end request issued.
                if (activity.endResponseModel == null) {
                    ChatBotLogger.sendLogs(
                        activity.chatBot.baseUrl,
                        true,
                        activity.chatBot.debugMode
                    )
                    activity.viewModel.endConversationRequest(
                        ConversationEndRequestModel("conversation_end")
                    ) { endModel ->
                        callback(endModel)
                    }
                } else {
                    callback(activity.endResponseModel)
                }
            }

            ChatBotStatus.MINIMIZING -> activity.chatBot.minimize()
            else -> {}
        }
    }
}
