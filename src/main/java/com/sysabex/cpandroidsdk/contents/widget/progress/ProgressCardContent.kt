/*
 * Provides a bot-sent progress card as chat content. Each instance registers itself with
 * ContentHandler when built, reports the progress-card type, and wraps a fresh ComposeView in its
 * view holder.
 */
package com.sysabex.cpandroidsdk.contents.widget.progress

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.contents.Content
import com.sysabex.cpandroidsdk.contents.ContentHandler
import com.sysabex.cpandroidsdk.contents.ContentSender
import com.sysabex.cpandroidsdk.data.model.widget.ProgressCardResponseModel
import com.sysabex.cpandroidsdk.ui.CardType
import java.util.UUID

class ProgressCardContent(
    var progressCardModel: ProgressCardResponseModel?,
    val instanceId: String = UUID.randomUUID().toString()
) : Content {

    /**
     * Registration runs in init, so every construction is registered, even one with a null model
     * or a caller-supplied instanceId.
     */
    init {
        ContentHandler.register(this)
    }

    override val type: Int get() {
        return CardType.PROGRESS_CARD.type
    }

    override val sender: ContentSender get() {
        return ContentSender.BOT
    }

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val context = inflater.context
        // Only the empty ComposeView reaches the holder; the progress model is not passed here.
        val view = ComposeView(context)
        return ProgressCardContentViewHolder(view)
    }
}
