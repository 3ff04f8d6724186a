/*
 * Tells DiffUtil how corporate benefit card rows change. Rows are the same card when their ids
 * match, and they are unchanged only when the two objects are equal.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.corporate

import androidx.recyclerview.widget.DiffUtil
import com.ralvetro.data.model.loyalty.LoyaltyCorpBenefitCardDto

class SmallCardDiffCallBack : DiffUtil.ItemCallback<LoyaltyCorpBenefitCardDto>() {

    override fun areItemsTheSame(oldItem: LoyaltyCorpBenefitCardDto, newItem: LoyaltyCorpBenefitCardDto): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: LoyaltyCorpBenefitCardDto, newItem: LoyaltyCorpBenefitCardDto): Boolean {
        return oldItem == newItem
    }
}
