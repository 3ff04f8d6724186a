/*
 * Adds a batch of response contents to the chat adapter one at a time and paces them. Non-animated
 * items get a typing indicator and a pre-wait, animated text waits for its typing animation, and
 * the list scrolls to the end after each item. After the loop, it starts live-chat handling for a
 * live-chat output and fires the redirection listener for any deeplink in the activity's action
 * response. It must be called from a coroutine because it suspends.
 */
package com.sysabex.cpandroidsdk.ui

import com.sysabex.cpandroidsdk.contents.Content
import com.sysabex.cpandroidsdk.contents.cellytext.ChatBotTextContent
import com.sysabex.cpandroidsdk.contents.chatflexboxbutton.home.HomePageButtonContent
import com.sysabex.cpandroidsdk.contents.criticaltext.CriticalTextContent
import com.sysabex.cpandroidsdk.contents.typing.TypingContent
import com.sysabex.cpandroidsdk.contents.widget.progress.ProgressCardContent
import com.sysabex.cpandroidsdk.data.model.base.BaseResponse
import com.sysabex.cpandroidsdk.data.model.base.DataType
import com.sysabex.cpandroidsdk.data.model.redirection.RedirectionResponseModel
import com.sysabex.cpandroidsdk.utils.chatbot.ChatBotHistory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class ObserveMessageAnswerJob(private val messages: ArrayList<Content>, private val outputs: List<BaseResponse.OutputData?>?, private val activity: ChatBotActivity, private val sendMessage: BaseResponse?) {

    suspend fun run() {

        messages.forEach { content ->

            val textSpeed =
                (activity.chatBot.template.chatbotBubble?.textSpeed
                    ?: 0).toLong()

            // Text is animated only when the speed is positive, so a missing template speed gives
            // 0 and every text item goes through the pre-wait path instead.
            val isTextContent =
                textSpeed > 0 && (content is ChatBotTextContent ||
                        content is CriticalTextContent)

            val beforeWait = sendMessage?.beforeWait?.toLong()

            // Show a typing indicator and wait before non-animated messages
            if (beforeWait != null && beforeWait > 0 && !(content is HomePageButtonContent || content is ProgressCardContent) && !isTextContent
            ) {

                val lastInList =
                    activity.adapter.contentList.lastOrNull()

                // Skipping when the last item is already a typing indicator stops indicators from
                // stacking across loop iterations.
                if (lastInList !is TypingContent) {
                    delay(200)
                    activity.adapter.addContent(TypingContent())
                    ChatBotHistory.LEAD_SAVE_CACHE_DATA.clear()
                }

                if (activity.adapter != null && activity.adapter.itemCount > 0) {
                    activity.binding.recyclerView.smoothScrollToPosition(
                        activity.adapter.itemCount - 1
                    )
                }

                // The wait applies to each qualifying item, so three items with a beforeWait of
                // 500 suspend for 1500 ms, plus 200 ms before each newly added indicator.
                delay(beforeWait)
            }

            // A progress card already in the list, as judged by Content equality, is skipped
            // entirely and not scrolled to.
            if (content is ProgressCardContent) {
                if (activity.adapter.contentList.contains(content)) {
                    return@forEach
                }
            }

            activity.adapter.addContent(content)

            if (isTextContent) {

                // Character count for the animation, for example message texts "Hi" and null give
                // 2 + 0 = 2.
                val charLength =
                    when (content) {
                        is ChatBotTextContent ->
                            content.messageModelList.sumOf {
                                it.text?.length ?: 0
                            }

                        is CriticalTextContent ->
                            content.criticalTextModel.text.length

                        else -> 0
                    }

                // The loop stays suspended until the animation wait returns, so the next item
                // appears only afterwards.
                activity.awaitTypingAnimation(
                    textSpeed,
                    charLength
                )
            }

            if (activity.adapter != null && activity.adapter.itemCount > 0) {
                activity.binding.recyclerView.scrollToPosition(
                    activity.adapter.itemCount - 1
                )
            }
        }

        // Only the first live-chat output is used.
        val liveChatOutputData = outputs?.firstOrNull {
            it?.type == DataType.LIVE_CHAT.value
        }

        liveChatOutputData?.let {
            val adapter =
                it.moshi.adapter(
                    RedirectionResponseModel::class.java
                )

            val dataModel =
                adapter.fromJson(it.data)

            // Launched in a new main-thread scope and not awaited, so run continues without
            // waiting for the live-chat handling.
            CoroutineScope(Dispatchers.Main).launch {
                MessageAnswerLiveChatCoroutine(activity, dataModel).run()
            }
        }

        activity.actionResponse?.deeplink?.let { deeplink ->

            activity.actionResponse?.let { response ->

                val delay = response.delay

                // The go-back flag is set before the listener receives the deeplink and the
                // response's delay.
                activity.chatBot.history.isGoBackMessageNeeded().value = true

                activity.chatBot.listeners
                    .chatRedirectionListener(deeplink, delay)
            }
        }


    }
}
