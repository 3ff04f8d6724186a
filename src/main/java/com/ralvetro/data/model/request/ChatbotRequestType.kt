/*
 * Chatbot request kinds: start of a conversation, a message, or its end.
 */
package com.ralvetro.data.model.request

enum class ChatbotRequestType {
    START,
    MESSAGE,
    END
}
