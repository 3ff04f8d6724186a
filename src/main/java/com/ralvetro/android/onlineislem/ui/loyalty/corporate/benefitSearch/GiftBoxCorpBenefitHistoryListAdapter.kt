/*
 * Renders corporate benefit history entries as small gift box cards in a RecyclerView. Lists go in
 * through ListAdapter and are diffed with HistoryListCallBack. Each view holder keeps its data
 * binding. Binding an item fills the card, the shared click listener and a status badge with its
 * left and right labels.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.corporate.benefitSearch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralvetro.android.onlineislem.databinding.ItemGiftBoxSmallCardBinding
import com.ralvetro.android.onlineislem.ui.loyalty.util.CardClickListener
import com.ralvetro.core.extension.ifNotNull
import com.ralvetro.core.extension.makeBackgroundGradient
import com.ralvetro.core.extension.show
import com.ralvetro.data.model.loyalty.LoyaltyCorpBenefitHistoryCardDto

/**
 * The listener is passed in once and handed to every row's binding, so all cards report clicks to
 * the same handler.
 */
class GiftBoxCorpBenefitHistoryListAdapter(private val historyCardClickListener: CardClickListener) :
    ListAdapter<LoyaltyCorpBenefitHistoryCardDto, GiftBoxCorpBenefitHistoryListAdapter.ViewHolderGiftBoxHistory>(
        HistoryListCallBack()
    ) {

    inner class ViewHolderGiftBoxHistory(val binding: ItemGiftBoxSmallCardBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderGiftBoxHistory {
        /**
         * attachToParent is false because the RecyclerView attaches the row itself.
         */
        val binding = ItemGiftBoxSmallCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolderGiftBoxHistory(binding)
    }

    override fun onBindViewHolder(holder: ViewHolderGiftBoxHistory, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            // The card variable takes the nested benefit, while the status fields go straight into
            // the badge views.
            giftBoxCard = item.benefit
            cardClickListener = historyCardClickListener
            relativeLayoutHistoryBadge.show()
            textViewHistoryBadgeRight.text = item.statusRightLabel
            textViewHistoryBadgeLeft.text = item.statusLeftLabel
            // The badge gets a gradient only when both status colors are present
            ifNotNull(item.statusBarStartColor, item.statusBarEndColor){ statusBarColorStart, statusBarColorEnd ->
                relativeLayoutHistoryBadge.makeBackgroundGradient(statusBarColorStart, statusBarColorEnd)
            }
        }
    }
}
