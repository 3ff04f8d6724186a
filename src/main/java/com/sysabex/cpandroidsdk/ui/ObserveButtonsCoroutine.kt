package com.sysabex.cpandroidsdk.ui

/**
 * Coroutine to handle button state observation
 */
class ObserveButtonsCoroutine(private val activity: ChatBotActivity) {
    
    /**
     * Suspends for as long as the state flow is collected, so it only returns when the calling
     * coroutine is cancelled.
     */
    suspend fun run() {
        activity.viewModel.chatbotState.collect(ChatBotStateCollector(activity))
    }
}
