/*
 * On a non-null end signal, stops session timing, swaps the connected item for the disconnected
 * one, and disables the chat controls and button. It then sends the template's end text, or a
 * built-in default, through the view model as text messages.
 */
package com.sysabex.cpandroidsdk.ui

import com.sysabex.cpandroidsdk.contents.livechat.LiveChatContent
import com.sysabex.cpandroidsdk.data.model.base.BaseResponse

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector to handle Live Chat ended status
 */
class LiveChatEndedCollector(
    private val activity: ChatBotActivity,
    private val connectedContent: LiveChatContent,
    private val disconnectedContent: LiveChatContent
) : FlowCollector<String?> {
    
    override suspend fun emit(value: String?) {
        if (value != null) {
            // Record live chat session timing when it ends
            activity.endLiveChatSessionTiming()
            
            // The connected item is removed instead of replaced, so the disconnected item goes to
            // the list's end.
            activity.adapter.removeItem(connectedContent)
            activity.adapter.addContent(disconnectedContent)
            if (activity.adapter != null && activity.adapter.itemCount > 0) {
                activity.binding.recyclerView.scrollToPosition(activity.adapter.itemCount - 1)
            }

            val defaultEndText = "Sohbetimizin sonuna geldik." +
                    "Sağ üst köşedeki 'X' butonuna tıklayarak çıkış yapabilirsiniz." +
                    "Harika bir gün geçirmenizi dileriz."

            // A null liveChat template or null end text falls back to the default text.
            val liveChatEndText = activity.chatBot.template.liveChat?.liveChatEndText ?: defaultEndText

            activity.disableChatController()

            activity.viewModel.setButtonState(false)

            val response =
                BaseResponse(
                    token = null,
                    response = liveChatEndText.split(".").dropLast(1).map {
                        BaseResponse.OutputData(
                            data = "${it}.",
                            type = "text"
                        )
                    },
                    beforeWait = 1000,
                    isFileUpload = false
                )

            activity.viewModel.setSendMessageResponse(response)
        }
    }
}
