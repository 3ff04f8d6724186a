/*
 * Click handler shaped as a no-argument lambda: it logs an analytics event naming the tapped
 * category's title, then opens the category flow.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.corporate

import android.content.Context

import com.ralvetro.android.onlineislem.R
import com.ralvetro.data.model.loyalty.LoyaltyCorpBenefitCategoryDto
import com.sysabex.analytics.AnalyticsUtil

internal class BenefitCategoryClick(
    private val context: Context,
    private val item: LoyaltyCorpBenefitCategoryDto,
    private val filteredList: List<LoyaltyCorpBenefitCategoryDto>,
) : Function0<Unit> {
    override fun invoke() {
        AnalyticsUtil.sendGA4Event(
            R.string.ga_event_name_hediyeler_is_sysabex_plus_story_click, mapOf(
                context.getString(R.string.ga_event_parameter_name_story_button_name) to item.title
            )
        )
        // The item's order, not its list index, is what is passed along with the filtered list.
        onBenefitCategoryClick(context, filteredList, item.order)
    }
}
