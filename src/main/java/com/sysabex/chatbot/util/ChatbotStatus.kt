/*
 * Reads the shared chatbot's status afresh on each property access; nothing is cached.
 */
package com.sysabex.chatbot.util

import com.sysabex.cpandroidsdk.utils.ChatBotStatus

object ChatbotStatus {

    /**
     * A null chatbot counts as not minimized, while the other two checks read false.
     */
    val isNotMinimized get() = ChatbotUtil.chatbot?.getStatus() != ChatBotStatus.MINIMIZED
    val isOpened get() = ChatbotUtil.chatbot?.getStatus() == ChatBotStatus.OPENED
    val isChatbotInitializationFailed
        get() = ChatbotUtil.chatbot?.getStatus() == ChatBotStatus.INITIALIZATION_FAILED

}
