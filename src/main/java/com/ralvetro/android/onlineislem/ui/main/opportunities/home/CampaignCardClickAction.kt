/*
 * Turns a two-argument card-click callback into a single-argument handler that passes the clicked
 * campaign name plus the category title, or an empty string when the title is null.
 */
package com.ralvetro.android.onlineislem.ui.main.opportunities.home

import com.ralvetro.data.model.response.opportunities.CategoryResponseDto

class CampaignCardClickAction(
    private val onClickToOpportunityCard: (String, String) -> Unit,
    private val categoryListItem: CategoryResponseDto
) : (String) -> Unit {
    override fun invoke(campaignName: String) {
        onClickToOpportunityCard.invoke(
            campaignName,
            categoryListItem.title ?: ""
        )
    }
}
