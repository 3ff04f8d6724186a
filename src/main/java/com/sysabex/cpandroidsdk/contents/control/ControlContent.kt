/*
 * Chat content item for a bot-sent control card: it wraps a ControlDataModel, registers itself
 * with ContentHandler when created and supplies a ComposeView-backed holder for the list to bind.
 * Its id defaults to a random UUID.
 */
package com.sysabex.cpandroidsdk.contents.control

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.contents.Content
import com.sysabex.cpandroidsdk.contents.ContentHandler
import com.sysabex.cpandroidsdk.contents.ContentSender
import com.sysabex.cpandroidsdk.data.model.control.ControlDataModel
import com.sysabex.cpandroidsdk.ui.CardType
import com.sysabex.cpandroidsdk.utils.UserMessageListener
import java.util.UUID

class ControlContent internal constructor(
    val controlDataModel: ControlDataModel,
    val id: String = UUID.randomUUID().toString(),
) : Content, UserMessageListener {

    /**
     * Does nothing until ControlContentViewHolder.bind composes, which replaces it with a callback
     * that sends OnDisable to this card's view model.
     */
    override var onUserMessageSent: () -> Unit = {}
        set

    init {
        ContentHandler.register(this)
    }

    override val sender: ContentSender
        get() = ContentSender.BOT

    override val type: Int
        get() = CardType.CONTROL.type

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.context.run { ComposeView(this) }
        return ControlContentViewHolder(view)
    }
}
