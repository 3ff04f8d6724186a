/*
 * Defines a chat card, sent by the bot, that holds an optional widget response. The card registers
 * itself with ContentHandler when it is constructed and supplies the view holder and card type
 * used to draw it.
 */
package com.sysabex.cpandroidsdk.contents.notificationcenter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.contents.Content
import com.sysabex.cpandroidsdk.contents.ContentHandler
import com.sysabex.cpandroidsdk.contents.ContentSender
import com.sysabex.cpandroidsdk.data.model.widget.WidgetResponseModel
import com.sysabex.cpandroidsdk.databinding.LayoutNotificationCenterItemBinding
import com.sysabex.cpandroidsdk.ui.CardType

class NotificationCenterContent(
    val notificationCenterData: WidgetResponseModel?,
) : Content {

    init {
        ContentHandler.register(this)
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflated without attaching to the parent, because the RecyclerView attaches the holder's
        // root view itself.
        val binding = LayoutNotificationCenterItemBinding.inflate(inflater, parent, false)
        return NotificationCenterContentViewHolder(binding)
    }

    override val sender: ContentSender get() {
        return ContentSender.BOT
    }

    override val type: Int get() {
        return CardType.NOTIFICATION_CENTER.type
    }
}
