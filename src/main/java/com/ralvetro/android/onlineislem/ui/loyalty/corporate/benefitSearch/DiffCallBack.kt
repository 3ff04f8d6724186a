/*
 * Tells list diffing how to match benefit category entries: the order value serves as identity,
 * and full equality decides whether the row's content changed.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.corporate.benefitSearch

import androidx.recyclerview.widget.DiffUtil
import com.ralvetro.data.model.loyalty.LoyaltyCorpBenefitCategoryDto

class DiffCallBack : DiffUtil.ItemCallback<LoyaltyCorpBenefitCategoryDto>() {

    override fun areItemsTheSame(
        oldItem: LoyaltyCorpBenefitCategoryDto,
        newItem: LoyaltyCorpBenefitCategoryDto
    ): Boolean {
        // Two categories with the same order count as the same item, so changing an entry's order
        // shows up as a removal plus an insertion.
        return oldItem.order == newItem.order
    }

    override fun areContentsTheSame(
        oldItem: LoyaltyCorpBenefitCategoryDto,
        newItem: LoyaltyCorpBenefitCategoryDto
    ): Boolean {
        // Relies on the DTO's equals, and any difference makes the matched row rebind.
        return oldItem == newItem
    }
}
