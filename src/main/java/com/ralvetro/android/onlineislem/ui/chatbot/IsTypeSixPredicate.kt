/*
 * Matches chat messages whose type field equals 6.
 */
package com.ralvetro.android.onlineislem.ui.chatbot

internal object IsTypeSixPredicate : (ChatMessage) -> Boolean {
    override fun invoke(it: ChatMessage): Boolean = it.type == 6
}
