/*
 * Collects a nullable error flag and disables the chat controller only when it is exactly false.
 */
package com.sysabex.cpandroidsdk.ui

import kotlinx.coroutines.flow.FlowCollector

internal class ConversationErrorCollector(private val activity: ChatBotActivity) : FlowCollector<Boolean?> {

    override suspend fun emit(isError: Boolean?) {
        if (isError == false) {
            activity.disableChatController()
        }
    }
}
