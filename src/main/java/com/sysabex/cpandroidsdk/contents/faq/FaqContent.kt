/*
 * Chat item for a bot FAQ card. It reports the BOT sender and the FAQ card type, and creates its
 * holder around a new ComposeView. Both callbacks start as no-ops, and FaqContentViewHolder.bind
 * replaces them, so neither does anything until the card is bound.
 */
package com.sysabex.cpandroidsdk.contents.faq

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.contents.Content
import com.sysabex.cpandroidsdk.contents.ContentHandler
import com.sysabex.cpandroidsdk.contents.ContentSender
import com.sysabex.cpandroidsdk.data.model.faq.FaqDataModel
import com.sysabex.cpandroidsdk.ui.CardType
import com.sysabex.cpandroidsdk.utils.UserMessageListener

class FaqContent(val faqDataModel: FaqDataModel) : Content, UserMessageListener {

    override val sender: ContentSender
        get() = ContentSender.BOT
    override val type: Int
        get() = CardType.FAQ.type

    override var onUserMessageSent: () -> Unit = {}
    var onMediaShouldStop: () -> Unit = {}

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        FaqContentViewHolder(ComposeView(inflater.context))

    /**
     * Every instance registers with ContentHandler on construction, before any view is bound.
     */
    init {
        ContentHandler.register(this)
    }
}
