/*
 * Describes a bot-sent chat card that holds a list of flexbox button models. Building an instance
 * registers it with ContentHandler. The type and sender getters report the FLEXBOX_BUTTON card
 * kind and the bot side. createViewHolder inflates the flexbox layout for a
 * FlexboxButtonContentViewHolder, which does the filling later in its bind call.
 */
package com.sysabex.cpandroidsdk.contents.chatflexboxbutton

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.contents.Content
import com.sysabex.cpandroidsdk.contents.ContentHandler
import com.sysabex.cpandroidsdk.contents.ContentSender
import com.sysabex.cpandroidsdk.data.model.flexbutton.FlexboxButtonResponseModel
import com.sysabex.cpandroidsdk.databinding.ChatFlexboxLayoutBinding
import com.sysabex.cpandroidsdk.ui.CardType

internal data class FlexboxButtonContent(val flexButton: List<FlexboxButtonResponseModel>) : Content {
    init {
        ContentHandler.register(this)
    }

    override val type: Int get() {
        return CardType.FLEXBOX_BUTTON.type
    }

    override val sender: ContentSender get() {
        return ContentSender.BOT
    }

    /**
     * The layout is inflated with attachToRoot false, because the RecyclerView attaches the
     * holder's root itself.
     */
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return FlexboxButtonContentViewHolder(ChatFlexboxLayoutBinding.inflate(inflater, parent, false))
    }
}
