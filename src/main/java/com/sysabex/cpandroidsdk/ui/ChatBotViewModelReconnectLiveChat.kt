/*
 * Retries the hub connection for a fixed number of passes after it closes. A successful reconnect
 * refreshes the conversation with the same token, and failed attempts are logged and spaced apart.
 */
package com.sysabex.cpandroidsdk.ui

import android.util.Log
import com.microsoft.signalr.HubConnectionState
import com.sysabex.cpandroidsdk.data.model.log.ChatbotLogKey
import com.sysabex.cpandroidsdk.utils.ChatBotLogger
import kotlinx.coroutines.delay

// Tries to reconnect while the hub is disconnected; stops live chat if it is still not connected afterwards.
internal suspend fun ChatBotViewModel.reconnectLiveChat(e: Exception, url: String, token: String) {
    // A pass waits only after a failed attempt, so if every attempt throws, the loop waits about
    // 13 × 5000 = 65000 ms.
    val retryCount = 13
    for (i in 0 until retryCount) {
        // A pass that finds the hub connecting or connected does nothing and moves straight on.
        if (hubConnection?.connectionState == HubConnectionState.DISCONNECTED) {
            try {
                ChatBotLogger.info(
                    key = ChatbotLogKey.LIVE_CHAT_CONNECTION_STARTING,
                    detailedMessage = "onClosed çalıştığı için yeniden bağlantı isteği atıldı. Url: $url, Status: ${hubConnection?.connectionState}",
                )
                connectWebSocket(
                    url = url,
                    token = token,
                    onConnected = {
                        refreshConversationToLiveChat(token)
                        ChatBotLogger.info(
                            key = ChatbotLogKey.LIVE_CHAT_REFRESH_CONNECTION_SUCCEED,
                            detailedMessage = "Live chat reconnect success.",
                        )
                    },
                )
            } catch (e: Exception) {
                ChatBotLogger.warning(
                    key = ChatbotLogKey.LIVE_CHAT_INTERNAL_ERROR,
                    detailedMessage = "Yeniden bağlantı isteği atılırken hata oluştu. Dönen hata: \n${Log.getStackTraceString(e)}",
                )
                // Pauses before the next pass so attempts do not run back to back.
                delay(5000)
            }
        }
    }

    // A null hub also counts as not connected here.
    if (hubConnection?.connectionState != HubConnectionState.CONNECTED) {
        ChatBotLogger.error(
            key = ChatbotLogKey.LIVE_CHAT_INTERNAL_ERROR,
            detailedMessage = "Yeniden bağlantı isteği atıldı fakat bağlantı sağlanamadı. Status: ${hubConnection?.connectionState}",
        )

        // Uses the message of the exception passed in, not a retry failure's, and a null message
        // becomes empty.
        stopLiveChat(e.localizedMessage.orEmpty())
    }
}
