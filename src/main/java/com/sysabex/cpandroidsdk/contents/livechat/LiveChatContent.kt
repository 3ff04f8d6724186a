/*
 * A system-sent chat item that records one SignalR hub connection state, registers itself with
 * ContentHandler when constructed and renders through a LiveChatStateViewHolder under the live
 * chat status card type.
 */
package com.sysabex.cpandroidsdk.contents.livechat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.microsoft.signalr.HubConnectionState
import com.sysabex.cpandroidsdk.contents.Content
import com.sysabex.cpandroidsdk.contents.ContentHandler
import com.sysabex.cpandroidsdk.contents.ContentSender
import com.sysabex.cpandroidsdk.databinding.LiveChatBubbleLayoutBinding
import com.sysabex.cpandroidsdk.ui.CardType

/**
 * The state is fixed at construction, so showing a different state needs a new instance.
 */
class LiveChatContent(val hubConnectionState: HubConnectionState) : Content {

    override val sender: ContentSender
        get() = ContentSender.SYSTEM

    init {
        ContentHandler.register(this)
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = LiveChatBubbleLayoutBinding.inflate(inflater, parent, false)
        return LiveChatStateViewHolder(binding)
    }

    override val type: Int
        get() = CardType.LIVE_CHAT_STATUS_CARD.type
}
