/*
 * Wraps one text widget response as a chat list item. Constructing it registers the instance with
 * ContentHandler. The list later asks it for a view holder that hosts Compose content in a new
 * ComposeView.
 */
package com.sysabex.cpandroidsdk.contents.widget.text

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.contents.Content
import com.sysabex.cpandroidsdk.contents.ContentHandler
import com.sysabex.cpandroidsdk.contents.ContentSender
import com.sysabex.cpandroidsdk.data.model.widget.WidgetResponseModel
import com.sysabex.cpandroidsdk.ui.CardType
import java.util.UUID

/**
 * id defaults to a fresh random UUID; the view holder uses it as the key for this message's
 * WidgetViewModel.
 */
class TextWidgetContent(val textWidgetModel: WidgetResponseModel?, var lastContentSender: ContentSender?,val id: String = UUID.randomUUID().toString()) :
    Content {

    init {
        ContentHandler.register(this)
    }


    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val context = inflater.context
        return TextWidgetContentViewHolder(ComposeView(context))
    }

    override val type: Int
        get() = CardType.WIDGET_TEXT.type
    override val sender: ContentSender
        get() = ContentSender.BOT
}
