/*
 * Binds a promotion message: loads its icon, falling back to the promotion icon on error, and
 * fills a horizontal cards list through PromotionRecyclerviewAdapter. The open or closed look
 * comes from the holder's isOpen field. show applies that flag to the title, list, background and
 * plus/minus icon, and the card's click listener flips it and applies it again.
 */
package com.sysabex.cpandroidsdk.contents.promotion

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.data.model.promotion.PromotionSaveDataBaseRequest
import com.sysabex.cpandroidsdk.databinding.ChatPromotionLayoutBinding
import com.sysabex.cpandroidsdk.utils.loadWithCallback

/**
 * A promotion: a closed card with the hidden title; a tap opens the cards list under the open
 * title, and another tap closes it again.
 */
class PromotionContentViewHolder(private val binding: ChatPromotionLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Not reset in bindPromotion, so a holder reused for another promotion shows it in whatever
     * state the previous one was left in.
     */
    private var isOpen = false

    fun bindPromotion(content: PromotionContent, savePromotionDataBaseCallBack: ((PromotionSaveDataBaseRequest) -> Unit)?) = with(binding) {
        val model = content.promotionModel
        promotionIconImage.loadWithCallback(root.context, model.promotionIcon, errorImage = R.drawable.ic_promotion_icon)
        promotionRecyclerview.layoutManager = LinearLayoutManager(root.context, LinearLayoutManager.HORIZONTAL, false)
        // savePromotionDataBaseCallBack is handed to the adapter unchanged, and this holder never
        // calls it.
        promotionRecyclerview.adapter = PromotionRecyclerviewAdapter(model, savePromotionDataBaseCallBack)
        fun show() {
            promotionTitle.text = if (isOpen) model.titleOpen else model.titleHidden
            promotionRecyclerview.visibility = if (isOpen) View.VISIBLE else View.GONE
            promotionCardOpenBackground.visibility = if (isOpen) View.VISIBLE else View.GONE
            promotionPopupIcon.setImageResource(if (isOpen) R.drawable.ic_promotion_minus_icon else R.drawable.ic_promotion_plus_icon)
        }
        show()
        promotionCard.setOnClickListener {
            isOpen = !isOpen
            show()
        }
    }
}
