package com.sysabex.cpandroidsdk.ui

import com.sysabex.cpandroidsdk.data.model.log.ChatbotLogKey
import com.sysabex.cpandroidsdk.utils.ChatBotLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Stops the live chat hub connection of [viewModel], restores the template's
 * app bar title and icon, re-enables the chat controls and publishes
 * [stopReason] as the disconnect reason.
 */
internal suspend fun stopLiveChatBody(
    viewModel: ChatBotViewModel,
    stopReason: String,
) {
    ChatBotLogger.warning(
        ChatbotLogKey.LIVE_CHAT_CONNECTION_STOPPING,
        "Reason: $stopReason",
    )

    // Without a hub connection nothing is logged as stopped and no state changes, so a second call
    // is a no-op after the connection is cleared.
    val hub = viewModel.hubConnection ?: return
    hub.stop()
    // The RequestShutdown handler is dropped so a stopped hub can't trigger another stop.
    hub.remove("RequestShutdown")
    viewModel.hubConnection = null

    viewModel._appBarState.update {
        it.copy(
            viewModel.template?.header?.title?.defaultValue ?: "",
            viewModel.template?.header?.iconUrl ?: "",
            false,
        )
    }

    viewModel.disableChatControls()
    viewModel._liveChatDisconnectedState.emit(stopReason)
    viewModel._liveChatConnectingState.value = false
    viewModel._liveChatConnectedState.value = null

    // Cleanup runs in its own Main scope, so it isn't cancelled with the caller and this function
    // returns before it finishes.
    CoroutineScope(Dispatchers.Main).launch {
        stopLiveChatCleanup(viewModel)
    }
}

/**
 * What is left once the hub is stopped: progress card polling ends and the active progress card is
 * dropped, as stopLiveChat does.
 */
internal fun stopLiveChatCleanup(viewModel: ChatBotViewModel) {
    viewModel.stopProgressCardPolling()
    viewModel.clearActiveProgressCard()
}
