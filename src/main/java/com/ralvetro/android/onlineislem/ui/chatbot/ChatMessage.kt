package com.ralvetro.android.onlineislem.ui.chatbot

import com.ralvetro.data.model.chatbot.BotButtonDto

/**
 * One row of the chat list. The type tells the row's kind, as ChatbotFragment posts them: 1 the
 * bot's text, 2 the user's text, 4 the typing indicator, 6 a bot button (botButtonDto).
 */
data class ChatMessage(
    val type: Int,
    val text: String? = null,
    val botButtonDto: BotButtonDto? = null
)
