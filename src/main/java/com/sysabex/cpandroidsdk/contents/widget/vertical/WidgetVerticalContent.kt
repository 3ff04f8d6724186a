/*
 * Represents a bot-sent vertical widget message. Every instance registers itself with
 * ContentHandler when it is constructed. createViewHolder builds a holder from the vertical widget
 * layout and forwards the previous message's sender.
 */
package com.sysabex.cpandroidsdk.contents.widget.vertical

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sysabex.cpandroidsdk.contents.Content
import com.sysabex.cpandroidsdk.contents.ContentHandler
import com.sysabex.cpandroidsdk.contents.ContentSender
import com.sysabex.cpandroidsdk.data.model.widget.WidgetResponseModel
import com.sysabex.cpandroidsdk.databinding.VerticalWidgetLayoutBinding
import com.sysabex.cpandroidsdk.ui.CardType

class WidgetVerticalContent(
    val model: WidgetResponseModel,
    private val lastContentSender: ContentSender?
) : Content {

    override val sender: ContentSender
        get() = ContentSender.BOT

    override val type: Int
        get() = CardType.WIDGET_VERTICAL.type

    init {
        // Runs in init, so each constructed instance is registered whether or not it is ever
        // shown.
        ContentHandler.register(this)
    }

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // Inflated without attaching, and lastContentSender is handed to the holder unchanged.
        return WidgetVerticalContentViewHolder(
            VerticalWidgetLayoutBinding.inflate(inflater, parent, false),
            lastContentSender
        )
    }
}
