package com.sysabex.chatbot.util

import com.sysabex.cpandroidsdk.utils.ChatBotStatus

object ChatbotStatus {

    /**
     * A null chatbot counts as not minimized, since null differs from MINIMIZED, while isOpened is
     * false then.
     */
    val isNotMinimized get() = ChatbotUtil.chatbot?.status != ChatBotStatus.MINIMIZED
    val isOpened get() = ChatbotUtil.chatbot?.status == ChatBotStatus.OPENED
    val isChatbotInitializationFailed
        get() = ChatbotUtil.chatbot?.status == ChatBotStatus.INITIALIZATION_FAILED

}
