/*
 * No-argument click handler that passes the held context and filtered category list to
 * onSearchBenefitsClick without logging any analytics event.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.corporate

import android.content.Context

import com.ralvetro.data.model.loyalty.LoyaltyCorpBenefitCategoryDto

internal class SearchBenefitsClick(
    private val context: Context,
    private val filteredList: List<LoyaltyCorpBenefitCategoryDto>,
) : Function0<Unit> {
    override fun invoke() {
        onSearchBenefitsClick(context, filteredList)
    }
}
