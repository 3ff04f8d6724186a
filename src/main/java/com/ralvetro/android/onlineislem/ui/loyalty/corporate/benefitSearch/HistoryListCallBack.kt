/*
 * Lets DiffUtil match benefit history rows by the id of their benefit. A row counts as unchanged
 * only when the old and new objects are equal.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.corporate.benefitSearch

import androidx.recyclerview.widget.DiffUtil
import com.ralvetro.data.model.loyalty.LoyaltyCorpBenefitHistoryCardDto

class HistoryListCallBack : DiffUtil.ItemCallback<LoyaltyCorpBenefitHistoryCardDto>() {

    override fun areItemsTheSame(oldItem: LoyaltyCorpBenefitHistoryCardDto, newItem: LoyaltyCorpBenefitHistoryCardDto): Boolean {
        // Two rows with a null benefit, or with benefits whose ids are both null, count as the
        // same item.
        return oldItem.benefit?.id == newItem.benefit?.id
    }

    override fun areContentsTheSame(oldItem: LoyaltyCorpBenefitHistoryCardDto, newItem: LoyaltyCorpBenefitHistoryCardDto): Boolean {
        return oldItem == newItem
    }
}
