package com.ralvetro.android.onlineislem.customview

/** What a tap on the chatbot icon or its offer tooltip asks for: nothing more, the offer, or no. */
enum class ChatbotAction {
    NOTHING,
    ACCEPT,
    REJECT
}
