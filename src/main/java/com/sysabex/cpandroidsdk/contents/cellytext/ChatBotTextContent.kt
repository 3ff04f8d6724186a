/*
 * A bot text chat item holding a tree of MessageModel nodes, shown through a
 * TextContentLayoutBinding holder under the BOT_TEXT view type. Each constructor stores the
 * top-level models, then walks every tree so each child gets its parent set and is initialised
 * with it.
 */
package com.sysabex.cpandroidsdk.contents.cellytext

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sysabex.cpandroidsdk.contents.Content
import com.sysabex.cpandroidsdk.contents.ContentHandler
import com.sysabex.cpandroidsdk.contents.ContentSender
import com.sysabex.cpandroidsdk.data.model.text.bot.MessageModel
import com.sysabex.cpandroidsdk.databinding.TextContentLayoutBinding
import com.sysabex.cpandroidsdk.ui.CardType

import java.util.UUID

class ChatBotTextContent : Content {
    var messageModelList: List<MessageModel> = arrayListOf()
    val instanceId: String = UUID.randomUUID().toString()

    /**
     * Runs at the start of each secondary constructor, before messageModelList is set, and the
     * registry keeps every instance.
     */
    init {
        ContentHandler.register(this)
    }

    constructor(messageModelList: List<MessageModel>) {
        this.messageModelList = messageModelList
        messageModelList.forEach {
            setParentChild(it)
        }
    }

    constructor(message: String) {
        val list = arrayListOf(
            MessageModel(null, null, null, message)
        )
        messageModelList = list
        list.forEach {
            setParentChild(it)
        }
    }

    /**
     * Depth-first: a node's children are linked and initialised before recursing into each; a null
     * node or children list does nothing.
     */
    private fun setParentChild(messageModel: MessageModel?) {
        messageModel?.children?.forEach {
            it.parent = messageModel
            it.init(messageModel)
            setParentChild(it)
        }
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        ChatBotTextContentViewHolder(TextContentLayoutBinding.inflate(inflater, parent, false))

    override val sender: ContentSender
        get() = ContentSender.BOT
    override val type: Int
        get() = CardType.BOT_TEXT.type
}
