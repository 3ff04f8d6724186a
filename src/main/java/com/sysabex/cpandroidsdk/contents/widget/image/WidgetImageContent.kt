/*
 * Represents one bot-sent image carousel in the chat list. It holds the widget response model and
 * registers itself with ContentHandler when constructed. It creates a WidgetImageViewHolder from
 * the carousel layout and passes on the sender of the preceding content. The holder reads and
 * writes currentVisibleItemPosition, so the shown page is kept when the row is rebound.
 */
package com.sysabex.cpandroidsdk.contents.widget.image

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.contents.Content
import com.sysabex.cpandroidsdk.contents.ContentHandler
import com.sysabex.cpandroidsdk.contents.ContentSender
import com.sysabex.cpandroidsdk.data.model.widget.WidgetResponseModel
import com.sysabex.cpandroidsdk.databinding.ChatWidgetImageLayoutBinding
import com.sysabex.cpandroidsdk.ui.CardType

class WidgetImageContent(
    val model: WidgetResponseModel,
    private val lastContentSender: ContentSender?
) : Content {

    /**
     * Page index of the carousel, starting at 0. WidgetImageViewHolder sets it in updateArrows and
     * reads it as the starting scroll position in setupRecyclerView.
     */
    internal var currentVisibleItemPosition = 0

    init {
        ContentHandler.register(this)
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ChatWidgetImageLayoutBinding.inflate(inflater, parent, false)
        return WidgetImageViewHolder(binding, this.lastContentSender)
    }

    override val type: Int get() {
        return CardType.WIDGET_IMAGE.type
    }

    override val sender: ContentSender get() {
        return ContentSender.BOT
    }
}
