/*
 * Clears the live chat agent message state by emitting null into it.
 */
package com.sysabex.cpandroidsdk.ui

internal suspend fun ChatBotViewModel.clearLiveChatMessage() {
    _liveChatAgentReceiveMessageState.emit(null)
}
