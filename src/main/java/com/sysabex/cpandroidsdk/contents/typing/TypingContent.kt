/*
 * Describes the bot's typing indicator card. It holds no data of its own, inflates
 * TypingLayoutBinding into a TypingContentViewHolder and reports CardType.TYPING as its type.
 */
package com.sysabex.cpandroidsdk.contents.typing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.contents.Content
import com.sysabex.cpandroidsdk.contents.ContentHandler
import com.sysabex.cpandroidsdk.contents.ContentSender
import com.sysabex.cpandroidsdk.databinding.TypingLayoutBinding
import com.sysabex.cpandroidsdk.ui.CardType

/**
 * Open, so subclasses inherit the registration and the view holder but may override sender or
 * type.
 */
open class TypingContent : Content {

    init {
        ContentHandler.register(this)
    }

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val binding = TypingLayoutBinding.inflate(inflater, parent, false)
        return TypingContentViewHolder(binding)
    }

    override val sender: ContentSender get() {
        return ContentSender.BOT
    }

    override val type: Int get() {
        return CardType.TYPING.type
    }

}
