/*
 * Names four possible offer-click outcomes, including accept and reject.
 */
package com.sysabex.chatbot.util

enum class OfferClickStatus {
    ACCEPT,
    REJECT,
    NOTHING,
    BACKGROUND
}
