/*
 * Shows corporate benefit categories in a RecyclerView as square cards sized so that two fit
 * across the screen width. onCreateViewHolder computes the card layout params from the display
 * width and hands them to ViewHolder.from, which inflates the item binding and applies them.
 * onBindViewHolder then passes each category into the binding for the layout to render.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.corporate.benefitSearch

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.ralvetro.android.onlineislem.databinding.ItemGiftBoxCategoryBinding
import com.ralvetro.data.model.loyalty.LoyaltyCorpBenefitCategoryDto

@StabilityInferred(parameters = 1)
class GiftBoxCorporateCategoryAdapter :
    ListAdapter<LoyaltyCorpBenefitCategoryDto, GiftBoxCorporateCategoryAdapter.ViewHolder>(DiffCallBack()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val params = setLayoutParams(parent)
        return ViewHolder.from(parent, params)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position)!!)
    }

    private fun setLayoutParams(parent: ViewGroup): RelativeLayout.LayoutParams {
        val metrics = parent.context.resources.displayMetrics
        // The square side is half the screen width minus 25 pixels, so a 1080-pixel-wide display
        // gives 515 by 515 cards; these sizes and the margins below are raw pixels, not dp.
        val size = metrics.widthPixels / 2 - 25
        val layoutParams = RelativeLayout.LayoutParams(size, size)
        layoutParams.setMargins(20, 5, 10, 5)

        return layoutParams
    }

    class ViewHolder(private val binding: ItemGiftBoxCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Only assigns the binding variable; the item layout reads the category's fields from it.
         */
        fun bind(item: LoyaltyCorpBenefitCategoryDto) {
            binding.categoryDto = item
        }

        companion object {
            fun from(
                parent: ViewGroup,
                params: RelativeLayout.LayoutParams
            ): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // Inflated without a parent, so no layout params are taken from the XML root; the
                // computed square params are applied to cardViewCategory instead.
                val binding = ItemGiftBoxCategoryBinding.inflate(layoutInflater)

                binding.run {
                    cardViewCategory.layoutParams = params
                }
                return ViewHolder(binding)
            }
        }
    }
}
