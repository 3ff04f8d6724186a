/*
 * Models a bot widget message of button cards for the chat list, and registers each instance with
 * ContentHandler when constructed. It inflates its own view holder and hands it the previous
 * message's sender.
 */
package com.sysabex.cpandroidsdk.contents.widget.textbutton

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sysabex.cpandroidsdk.contents.Content
import com.sysabex.cpandroidsdk.contents.ContentHandler
import com.sysabex.cpandroidsdk.contents.ContentSender
import com.sysabex.cpandroidsdk.data.model.widget.WidgetResponseModel
import com.sysabex.cpandroidsdk.databinding.ChatWidgetTextButtonLayoutBinding
import com.sysabex.cpandroidsdk.ui.CardType

class WidgetTextButtonContent(
    val widgetResponseModel: WidgetResponseModel,
    private val lastContentSender: ContentSender?
) : Content {

    /**
     * Carousel page that the view holder writes on each arrow update and reads back when
     * rebinding.
     */
    internal var currentVisibleItemPosition = 0

    init {
        ContentHandler.register(this)
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return WidgetTextButtonContentViewHolder(
            ChatWidgetTextButtonLayoutBinding.inflate(inflater, parent, false),
            lastContentSender
        )
    }

    override val sender: ContentSender get() = ContentSender.BOT

    override val type: Int get() = CardType.WIDGET_TEXT_BUTTON.type
}
