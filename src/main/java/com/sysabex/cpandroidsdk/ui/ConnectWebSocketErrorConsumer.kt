package com.sysabex.cpandroidsdk.ui

import com.sysabex.cpandroidsdk.data.model.log.ChatbotLogKey
import com.sysabex.cpandroidsdk.utils.ChatBotLogger
import io.reactivex.rxjava3.functions.Consumer

/**
 * Logs any throwable it receives at error level, with its full stack trace, as a live chat
 * connection-open failure.
 */
internal object ConnectWebSocketErrorConsumer : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        val error = t.stackTraceToString()
        ChatBotLogger.error(
            key = ChatbotLogKey.LIVE_CHAT_CONNECTION_OPEN_FAILED,
            detailedMessage = error,
        )
    }
}
