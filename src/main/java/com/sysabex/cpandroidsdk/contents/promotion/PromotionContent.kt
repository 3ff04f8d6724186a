/*
 * Wraps a PromotionResponseModel as a chat Content item. Each instance registers itself with
 * ContentHandler when built, reports the promotion card type and no sender, and inflates
 * ChatPromotionLayoutBinding into a PromotionContentViewHolder when a view holder is requested.
 */
package com.sysabex.cpandroidsdk.contents.promotion

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.contents.Content
import com.sysabex.cpandroidsdk.contents.ContentHandler
import com.sysabex.cpandroidsdk.contents.ContentSender
import com.sysabex.cpandroidsdk.data.model.promotion.PromotionResponseModel
import com.sysabex.cpandroidsdk.databinding.ChatPromotionLayoutBinding
import com.sysabex.cpandroidsdk.ui.CardType

class PromotionContent(val promotionModel: PromotionResponseModel) : Content {
    init {
        ContentHandler.register(this)
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ChatPromotionLayoutBinding.inflate(inflater, parent, false)
        return PromotionContentViewHolder(binding)
    }

    override val type: Int get() = CardType.PROMOTION.type

    /**
     * The sender is nullable here, so promotion items carry no sender at all.
     */
    override val sender: ContentSender? get() = null
}
