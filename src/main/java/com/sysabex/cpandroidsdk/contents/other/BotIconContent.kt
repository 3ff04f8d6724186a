/*
 * Describes the chat row that shows the bot's icon. It reports the BOT_ICON card type, has no
 * sender, and builds a BotIconContentViewHolder from a freshly inflated layout.
 */
package com.sysabex.cpandroidsdk.contents.other

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sysabex.cpandroidsdk.contents.Content
import com.sysabex.cpandroidsdk.contents.ContentHandler
import com.sysabex.cpandroidsdk.contents.ContentSender
import com.sysabex.cpandroidsdk.databinding.BotIconContentLayoutBinding
import com.sysabex.cpandroidsdk.ui.CardType

internal class BotIconContent : Content {

    init {
        // Every construction registers this instance with ContentHandler.
        ContentHandler.register(this)
    }

    override val type: Int get() {
        return CardType.BOT_ICON.type
    }

    override val sender: ContentSender? get() {
        return null
    }

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds item views itself and rejects a view
        // that already has a parent.
        val binding = BotIconContentLayoutBinding.inflate(
            inflater,
            parent,
            false
        )
        return BotIconContentViewHolder(binding)
    }
}
