package com.sysabex.cpandroidsdk.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.microsoft.signalr.HubConnectionState
import com.sysabex.cpandroidsdk.contents.livechat.LiveChatContent
import com.sysabex.cpandroidsdk.contents.livechat.agent.AgentTypingContent
import com.sysabex.cpandroidsdk.utils.customviews.customratingbar.CustomRatingBar
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.launch

class ChatBotActivity : AppCompatActivity(), CustomRatingBar.OnCustomRatingBarChangeListener {

    // Starts the collectors for the connecting, connected and disconnected states,
    // the agent messages and the agent name.
    private fun observeLiveChat() {

        // These three instances are shared on purpose: the connected collector also gets the
        // connecting content and the disconnected collector gets the connected one, so each state
        // can act on the previous state's content.
        val connectingContent = LiveChatContent(HubConnectionState.CONNECTING)
        val connectedContent = LiveChatContent(HubConnectionState.CONNECTED)
        val disconnectedContent = LiveChatContent(HubConnectionState.DISCONNECTED)

        // Each flow gets its own launch because collect suspends until the flow ends, so a later
        // collect in the same coroutine would not start.
        lifecycleScope.launch {
            viewModel.liveChatConnectingState.collect(ConnectingStateCollector(this@ChatBotActivity, connectingContent))
        }

        lifecycleScope.launch {
            viewModel.liveChatConnectedState.collect(ConnectedStateCollector(this@ChatBotActivity, connectingContent, this, connectedContent))
        }

        lifecycleScope.launch {
            viewModel.liveChatDisconnectedState.collect(DisconnectedStateCollector(this@ChatBotActivity, connectedContent, disconnectedContent))
        }

        lifecycleScope.launch {
            val agentTypingController = AgentTypingContent()
            // Up to 100 agent messages can queue here without suspending the emitter while the
            // collector is still handling earlier ones.
            viewModel.liveChatAgentReceiveMessageState
                .buffer(100)
                .collect(
                    AgentMessageCollector(this@ChatBotActivity, agentTypingController),
                )
        }

        lifecycleScope.launch {
            viewModel.agentName.collect(AgentNameCollector(this@ChatBotActivity))
        }
    }
}
