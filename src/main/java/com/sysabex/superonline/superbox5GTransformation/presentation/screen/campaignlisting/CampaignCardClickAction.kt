/*
 * Binds one campaign to a card-click callback, so the card's no-argument click handler can report
 * which campaign was tapped.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.screen.campaignlisting

internal class CampaignCardClickAction(
    private val onCampaignCardClick: (Superbox5GListingScreenViewModel.MappedCampaignCardUiModel) -> Unit,
    private val campaign: Superbox5GListingScreenViewModel.MappedCampaignCardUiModel
) : () -> Unit {

    override fun invoke() {
        onCampaignCardClick(campaign)
    }
}
