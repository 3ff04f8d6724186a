/*
 * Supplies each campaign's cardId as its lazy-list item key, so item identity follows the card
 * when the list reorders.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.screen.campaignlisting

internal object CampaignCardIdSelector : (Superbox5GListingScreenViewModel.MappedCampaignCardUiModel) -> Any {
    override fun invoke(campaign: Superbox5GListingScreenViewModel.MappedCampaignCardUiModel) =
        campaign.cardId
}
