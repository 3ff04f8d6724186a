/*
 * Keeps lists of callbacks for redirections, errors, status changes and finished requests. Each
 * dispatch method calls its list in insertion order with the arguments it was given. The status
 * listeners sit in a CopyOnWriteArrayList, so they can be added or removed while a dispatch is
 * iterating.
 */
package com.sysabex.cpandroidsdk.utils.chatbot

import com.sysabex.cpandroidsdk.ui.ChatBot
import com.sysabex.cpandroidsdk.utils.ChatBotStatus
import java.util.concurrent.CopyOnWriteArrayList

class ChatBotListeners {
    val chatRedirectionListener:MutableList<(String,Long) -> Unit> = mutableListOf()
    val errorListener: MutableList<(String?, Int?) -> Unit> = mutableListOf()
    val statusChangeListeners: CopyOnWriteArrayList<ChatBot.StatusChangeListener> = CopyOnWriteArrayList()


    /**
     * Shares its name with the list property; it passes url and delay to every registered
     * callback.
     */
    fun chatRedirectionListener(url: String, delay: Long) {
        for (element in chatRedirectionListener){
            element(url,delay)
        }
    }



    /** Told of each answer once all of its contents are shown. */
    val requestFinishedListener: MutableList<(Any?) -> Unit> = mutableListOf()

    fun onRequestFinished(response: Any?) {
        for (element in requestFinishedListener) {
            element(response)
        }
    }

    fun throwException(errorMessage: String?, errorCode: Int?) {
        for (element in errorListener){
            element(errorMessage, errorCode)
        }
    }

    fun runOnStatusChangeListener(newStatus: ChatBotStatus) {
         for (listener in statusChangeListeners){
            listener.onStatusChange(newStatus)
        }
    }

}
