/*
 * Click handler that can be used wherever a no-argument lambda is expected. Invoking it opens the
 * category detail through goCategoryDetail.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.corporate

import android.content.Context
import com.ralvetro.data.model.loyalty.LoyaltyCorpBenefitCategoryDto
import com.sysabex.base.GiftBoxViewModel

internal class CategoryDetailClick(
    private val context: Context,
    private val viewModel: GiftBoxViewModel,
    private val loyaltyCorpBenefitDto: LoyaltyCorpBenefitCategoryDto
) : () -> Unit {

    override fun invoke() {
        goToDetail()
    }

    private fun goToDetail() {
        // Only the category's order is passed on; its title and benefits are not used here.
        goCategoryDetail(context, viewModel, loyaltyCorpBenefitDto.order)
    }
}
