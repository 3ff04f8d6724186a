/*
 * Chat content for a bill widget. It reports a fixed widget card type and the bot as its sender,
 * and it registers itself with ContentHandler when it is constructed. It builds a
 * BillWidgetContentViewHolder over an inflated horizontal widget layout.
 */
package com.sysabex.cpandroidsdk.contents.widget.bill

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.contents.Content
import com.sysabex.cpandroidsdk.contents.ContentHandler
import com.sysabex.cpandroidsdk.contents.ContentSender
import com.sysabex.cpandroidsdk.data.model.widget.WidgetResponseModel
import com.sysabex.cpandroidsdk.databinding.ChatHorizontalWidgetLayoutBinding
import com.sysabex.cpandroidsdk.ui.CardType

internal class BillWidgetContent(
    var billWidgetModel: WidgetResponseModel?,
    private val lastContentSender: ContentSender?
) : Content {
    override val type: Int
        get() = CardType.WIDGET_BILL.type
    override val sender: ContentSender
        get() = ContentSender.BOT

    init {
        // This runs during construction, so each instance reaches ContentHandler before anything
        // else uses it.
        ContentHandler.register(this)
    }
    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // The layout is inflated without attaching it to parent, because RecyclerView attaches
        // item views itself. lastContentSender is passed on so the holder can decide whether to
        // show the bot header.
        return BillWidgetContentViewHolder(
            ChatHorizontalWidgetLayoutBinding.inflate(
                inflater, parent, false
            ), lastContentSender
        )
    }
}
