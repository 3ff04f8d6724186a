/*
 * Pairs each chatbot SDK channel's string id with a matching test-channel id.
 */
package com.sysabex.chatbot.util

enum class ChatBotSdkChannelId(val id: String) {
    SYSABEX("sysabex"),
    SYSABEX_TEST("sysabex_test"),
    SOL("superonline"),
    SOL_TEST("superonline_test"),
    PASSAGE("pasaj"),
    PASSAGE_TEST("pasaj_test")
}
