/*
 * Wraps a widget response as a bot chat message shown as a horizontal carousel. Each instance
 * registers itself with ContentHandler on construction. Its view holder receives
 * lastContentSender, which decides whether the bot name and icon are shown.
 */
package com.sysabex.cpandroidsdk.contents.widget.horizontal

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.contents.Content
import com.sysabex.cpandroidsdk.contents.ContentHandler
import com.sysabex.cpandroidsdk.contents.ContentSender
import com.sysabex.cpandroidsdk.data.model.widget.WidgetResponseModel
import com.sysabex.cpandroidsdk.databinding.ChatHorizontalWidgetLayoutBinding
import com.sysabex.cpandroidsdk.ui.CardType

class HorizontalWidgetContent(val model: WidgetResponseModel,
                                              private val lastContentSender: ContentSender?) : Content {

    init {
        // Registration runs in init, so every constructed instance is registered before use.
        ContentHandler.register(this)
    }

    override val type: Int get() {
        return CardType.WIDGET_HORIZONTAL.type
    }

    override val sender: ContentSender get() {
        return ContentSender.BOT
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ChatHorizontalWidgetLayoutBinding.inflate(inflater, parent, false)
        return HorizontalWidgetContentViewHolder(binding, lastContentSender)
    }

}
