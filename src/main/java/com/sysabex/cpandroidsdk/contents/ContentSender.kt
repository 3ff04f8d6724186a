/*
 * Who sent a chat item, each paired with a mutable string.
 */
package com.sysabex.cpandroidsdk.contents

enum class ContentSender(var value: String) {
    BOT("Bot"),
    SYSTEM("System"),
    CUSTOMER("Customer"),
    AGENT("Agent");
}
