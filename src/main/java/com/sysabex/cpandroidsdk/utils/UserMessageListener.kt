/*
 * Exposes an optional no-argument callback for a sent user message.
 */
package com.sysabex.cpandroidsdk.utils

internal interface UserMessageListener {
    val onUserMessageSent: (() -> Unit)?
}
