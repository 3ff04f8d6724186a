/*
 * Describes a profile widget card shown as a bot message in a RecyclerView list. Each new instance
 * registers itself with ContentHandler, and createViewHolder inflates the profile widget layout
 * into its view holder.
 */
package com.sysabex.cpandroidsdk.contents.widget.profile

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sysabex.cpandroidsdk.contents.Content
import com.sysabex.cpandroidsdk.contents.ContentHandler
import com.sysabex.cpandroidsdk.contents.ContentSender
import com.sysabex.cpandroidsdk.data.model.widget.WidgetResponseModel
import com.sysabex.cpandroidsdk.databinding.LayoutWidgetProfileBinding
import com.sysabex.cpandroidsdk.ui.CardType

internal class ProfileWidgetContent(val profileWidgetModel: WidgetResponseModel?) : Content {
    init {
        // Runs in init, so every constructed instance is registered, even one that is never
        // displayed.
        ContentHandler.register(this)
    }

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): RecyclerView.ViewHolder {
        // Passes false so the view is not attached to its parent, because RecyclerView attaches
        // holder views itself.
        val binding = LayoutWidgetProfileBinding.inflate(inflater, parent, false)
        return ProfileWidgetContentViewHolder(binding)
    }

    override val type: Int get() {
        return CardType.WIDGET_PROFILE.type
    }

    override val sender: ContentSender get() = ContentSender.BOT
}
