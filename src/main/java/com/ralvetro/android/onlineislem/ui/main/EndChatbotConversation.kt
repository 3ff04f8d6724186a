package com.ralvetro.android.onlineislem.ui.main

import com.sysabex.chatbot.util.ChatbotUtil

/**
 * End chatbot conversation action from MainActivity chatbot callbacks.
 */
internal object EndChatbotConversation : () -> Unit {
    /**
     * Stateless singleton callback, so one instance is shared by every registration.
     */
    override fun invoke() {
        ChatbotUtil.endChatbotConversation()
    }
}
