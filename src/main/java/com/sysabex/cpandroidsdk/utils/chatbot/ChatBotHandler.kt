/*
 * Holds ChatBot instances by string key in one process-wide mutable map.
 */
package com.sysabex.cpandroidsdk.utils.chatbot

import com.sysabex.cpandroidsdk.ui.ChatBot

object ChatBotHandler {
    val bots: MutableMap<String, ChatBot> = mutableMapOf()
}
