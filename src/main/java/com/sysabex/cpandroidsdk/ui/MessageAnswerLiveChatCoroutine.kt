package com.sysabex.cpandroidsdk.ui

import com.sysabex.cpandroidsdk.data.model.redirection.RedirectionResponseModel

/**
 * Coroutine to handle Live Chat connection
 */
class MessageAnswerLiveChatCoroutine(
    private val activity: ChatBotActivity,
    private val response: RedirectionResponseModel?
) {
    
    suspend fun run() {
        // Mark that live chat connection has been attempted in this session
        activity.liveChatConnectionAttempted = true
        activity.isLiveChatConnectedForSurvey = false 
        activity.viewModel.setLiveChatConnectingState(true)
        
        // Start live chat session timing
        activity.startLiveChatSessionTiming()
        
        // A missing response or missing fields are sent as empty strings rather than skipping the
        // connect call.
        activity.viewModel.connectToLiveChat(
            url = response?.deeplink ?: "",
            token = response?.token ?: ""
        )
    }
}
