/*
 * Draws the campaign at a given lazy-list index as a CampaignCard and wires the card's click to
 * report that campaign.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.screen.campaignlisting

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.campaign.CampaignCard

internal class CampaignItemContent(
    private val items: List<Superbox5GListingScreenViewModel.MappedCampaignCardUiModel>,
    private val onCampaignCardClick: ((Superbox5GListingScreenViewModel.MappedCampaignCardUiModel) -> Unit)
) : @Composable ((LazyItemScope, Int) -> Unit) {

    @Composable
    override fun invoke(lazyScope: LazyItemScope, index: Int) {
        // The index is in range because CampaignListScope sets the list's count to the size of
        // this same list.
        val campaign = items[index]

        // The first argument adds cardId to a fixed prefix, so cardId 7 gives "superbox-card-7". A
        // new click action is built on each composition.
        CampaignCard(
            "superbox-card-${campaign.cardId}",
            campaign.topSectionCardUiModel,
            campaign.priceBlockUiModel,
            onClickCard = CampaignCardClickAction(
                onCampaignCardClick = onCampaignCardClick,
                campaign = campaign
            )
        )
    }
}
