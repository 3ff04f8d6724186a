/*
 * Holds a button's title and key, both nullable and mutable.
 */
package com.ralvetro.data.model.chatbot

data class BotButtonDto(
    var title: String? = null,
    var key: String? = null
)
