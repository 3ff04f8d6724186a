/*
 * Describes one bot-sent card of the status-display-and-approve type for a RecyclerView list.
 * Constructing it registers the instance with ContentHandler, and createViewHolder wraps a new
 * ComposeView in StatusDisplayAndApproveContentViewHolder. The model is a nullable var, and
 * onUserMessageSent is a no-op until a caller assigns it.
 */
package com.sysabex.cpandroidsdk.contents.widget.statusdisplayandapprove

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView

import com.sysabex.cpandroidsdk.contents.Content
import com.sysabex.cpandroidsdk.contents.ContentHandler
import com.sysabex.cpandroidsdk.contents.ContentSender
import com.sysabex.cpandroidsdk.data.model.widget.StatusDisplayAndApproveResponseModel
import com.sysabex.cpandroidsdk.ui.CardType
import com.sysabex.cpandroidsdk.utils.UserMessageListener

import java.util.UUID

class StatusDisplayAndApproveContent(
    var statusDisplayAndApproveModel: StatusDisplayAndApproveResponseModel?,
    val instanceId: String = UUID.randomUUID().toString(),
) : Content, UserMessageListener {

     override var onUserMessageSent: () -> Unit = {}

    init {
        ContentHandler.register(this)
    }

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return StatusDisplayAndApproveContentViewHolder(
            ComposeView(inflater.context),
        )
    }

    override val sender: ContentSender
        get() = ContentSender.BOT
    override val type: Int
        get() = CardType.STATUS_DISPLAY_AND_APPROVE.type

}
