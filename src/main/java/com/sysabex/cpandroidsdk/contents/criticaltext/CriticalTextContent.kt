/*
 * Wraps a CriticalTextModel as a bot-sent list item of the critical-text card type, with a random
 * UUID instance id unless one is given. Each instance passes itself to ContentHandler.register
 * when created and builds its row holder around a fresh ComposeView.
 */
package com.sysabex.cpandroidsdk.contents.criticaltext

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.contents.Content
import com.sysabex.cpandroidsdk.contents.ContentHandler
import com.sysabex.cpandroidsdk.contents.ContentSender
import com.sysabex.cpandroidsdk.data.model.text.critical.CriticalTextModel
import com.sysabex.cpandroidsdk.ui.CardType
import java.util.UUID

class CriticalTextContent(
    val criticalTextModel: CriticalTextModel,
    val instanceId: String = UUID.randomUUID().toString()
) : Content {

    init {
        ContentHandler.register(this)
    }

    override val sender: ContentSender
        get() = ContentSender.BOT

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // The ComposeView starts empty; its UI comes from the holder's bind, which sets its
        // content.
        val view = ComposeView(parent.context)
        return CriticalTextContentViewHolder(view)
    }

    override val type: Int get() = CardType.CRITICAL_TEXT.type
}
