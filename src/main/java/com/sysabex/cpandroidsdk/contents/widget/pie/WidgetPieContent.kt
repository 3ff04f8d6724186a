/*
 * Describes the pie-chart widget card in the chat list: it reports the WIDGET_PIE card type,
 * always names the bot as sender, and builds a WidgetPieViewHolder from an inflated
 * ChatWidgetPieLayoutBinding.
 */
package com.sysabex.cpandroidsdk.contents.widget.pie

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sysabex.cpandroidsdk.contents.Content
import com.sysabex.cpandroidsdk.contents.ContentHandler
import com.sysabex.cpandroidsdk.contents.ContentSender
import com.sysabex.cpandroidsdk.data.model.widget.WidgetResponseModel
import com.sysabex.cpandroidsdk.databinding.ChatWidgetPieLayoutBinding
import com.sysabex.cpandroidsdk.ui.CardType

internal class WidgetPieContent(
    val widgetPieModel: WidgetResponseModel,
    private val lastContentSender: ContentSender?
) : Content {


    override val type get() = CardType.WIDGET_PIE.type

    override val sender: ContentSender get() = ContentSender.BOT


    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ChatWidgetPieLayoutBinding.inflate(inflater, parent, false)
        // The sender of the previous content goes to the holder, which uses it to decide whether
        // to show the bot name and icon.
        return WidgetPieViewHolder(binding, lastContentSender)
    }

    init {
        // Each instance registers itself with ContentHandler as soon as it is constructed.
        ContentHandler.register(this)
    }
}
