package com.ralvetro.android.onlineislem.ui.loyalty.corporate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralvetro.android.onlineislem.databinding.ItemGiftBoxSmallCardBinding
import com.ralvetro.android.onlineislem.ui.loyalty.util.CardClickListener
import com.ralvetro.data.model.loyalty.LoyaltyCorpBenefitCardDto

/**
 * RecyclerView adapter for the corporate gift box "small card" (secondary tile). Each item
 * binds a [com.ralvetro.data.model.loyalty.LoyaltyCorpBenefitCardDto] into the card layout
 * and forwards taps through the supplied [CardClickListener] via the binding's
 * `cardClickListener` property.
 */
class GiftBoxCorpSmallCardListAdapter(private val smallCardClickListener: CardClickListener) : ListAdapter<LoyaltyCorpBenefitCardDto, GiftBoxCorpSmallCardListAdapter.ViewHolderGiftBoxSmallCard>(SmallCardDiffCallBack()) {
    /**
     * View holder wrapping [ItemGiftBoxSmallCardBinding]. Exposes the binding publicly so
     * [onBindViewHolder] can set the model and click listener directly on the inflated layout.
     */
    public inner class ViewHolderGiftBoxSmallCard(val binding: ItemGiftBoxSmallCardBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftBoxCorpSmallCardListAdapter.ViewHolderGiftBoxSmallCard {
        /**
         * Pass false for attachToRoot because RecyclerView adds the item view to the parent
         * itself; attaching it here would give the view a parent twice and throw.
         */
        val binding = ItemGiftBoxSmallCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolderGiftBoxSmallCard(binding)
    }

    override fun onBindViewHolder(holder: GiftBoxCorpSmallCardListAdapter.ViewHolderGiftBoxSmallCard, position: Int) {
        val loyaltyCorpCardDto = getItem(position)
        // Holders are recycled across positions, so the card model must be rebound on every call
        // or a row would keep showing the previous item's data.
        holder.binding.setGiftBoxCard(loyaltyCorpCardDto)
        // All rows share the one listener given to the adapter; the binding hands it the tapped
        // card.
        holder.binding.setCardClickListener(smallCardClickListener)
    }
}
