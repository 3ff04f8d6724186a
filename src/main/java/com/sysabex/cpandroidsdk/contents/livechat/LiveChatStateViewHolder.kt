/*
 * Binds a live chat status bubble from a LiveChatContent and the chat template: it starts an
 * optional animation, then picks text and a dot tint from the connection state. All labels come
 * from template.liveChat, and each branch changes the view only when its label is present.
 */
package com.sysabex.cpandroidsdk.contents.livechat

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.microsoft.signalr.HubConnectionState
import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.databinding.LiveChatBubbleLayoutBinding
import com.sysabex.cpandroidsdk.utils.LottieHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LiveChatStateViewHolder(private val binding: LiveChatBubbleLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(liveChatContent: LiveChatContent, template: Template) {

        // This runs for every state, before the switch, whenever the template gives a connecting
        // icon URL, and the call runs in a coroutine on the main dispatcher.
        template.liveChat?.connectingIconUrl?.let { jsonUrl ->
            CoroutineScope(Dispatchers.Main).launch {
                LottieHelper.loadAndPlayAnimationFromJson(binding.lottieAnimationView, jsonUrl)
            }
        }


        // A missing label for the current state leaves both text and dot tint untouched, for
        // example a null connectedText while CONNECTED.
        when (liveChatContent.hubConnectionState) {
            HubConnectionState.CONNECTING -> {
                template.liveChat?.connectingText?.let { connectingText ->
                    binding.txvLiveChatBubbleText.text = connectingText
                    // Each state tints the dot with its own color resource, resolved against the
                    // view's context.
                    val greenColor = ContextCompat.getColor(binding.root.context, R.color.graphic_8_500)
                    binding.viewLiveChatBubbleDot.background.setTint(greenColor)
                }
            }

            HubConnectionState.CONNECTED -> {
                template.liveChat?.connectedText?.let { connectedText ->
                    binding.txvLiveChatBubbleText.text = connectedText
                    val greenColor = ContextCompat.getColor(binding.root.context, R.color.graphic_10_500)
                    binding.viewLiveChatBubbleDot.background.setTint(greenColor)
                }
            }

            HubConnectionState.DISCONNECTED -> {
                template.liveChat?.terminatingText?.let { terminatingText ->
                    binding.txvLiveChatBubbleText.text = terminatingText
                    val redColor = ContextCompat.getColor(binding.root.context, R.color.graphic_5_500)
                    binding.viewLiveChatBubbleDot.background.setTint(redColor)
                }
            }
        }
    }
}
