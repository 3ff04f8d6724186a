/*
 * A typing indicator attributed to the agent: it reuses TypingContent with the typing card type
 * and the shared TypingContentViewHolder, and registers itself with ContentHandler when
 * constructed.
 */
package com.sysabex.cpandroidsdk.contents.livechat.agent

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.contents.ContentHandler
import com.sysabex.cpandroidsdk.contents.ContentSender
import com.sysabex.cpandroidsdk.contents.typing.TypingContent
import com.sysabex.cpandroidsdk.contents.typing.TypingContentViewHolder
import com.sysabex.cpandroidsdk.databinding.TypingLayoutBinding
import com.sysabex.cpandroidsdk.ui.CardType

class AgentTypingContent : TypingContent() {
    override val sender: ContentSender
        get() = ContentSender.AGENT

    init {
        ContentHandler.register(this)
    }

    override val type: Int
        get() = CardType.TYPING.type

    /**
     * Builds a fresh typing layout binding per call, not attached to the parent, so RecyclerView
     * can attach it.
     */
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = TypingLayoutBinding.inflate(inflater, parent, false)
        return TypingContentViewHolder(binding)
    }
}
