/*
 * Wraps a campaign card tap on the listing screen so that an analytics event is sent first and the
 * caller's click action runs second. The shared view model receives the campaign-selection event
 * name and the card's UI model.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.superonline.superbox5GTransformation.R
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.campaignlisting.Superbox5GListingScreenViewModel
import com.sysabex.superonline.superbox5GTransformation.presentation.shared.SharedCampaignsViewModel

internal class CampaignListingCardClickHandler(
    private val sharedCampaignsViewModel: SharedCampaignsViewModel,
    private val onCampaignCardClick: (Superbox5GListingScreenViewModel.MappedCampaignCardUiModel) -> Unit,
) : (Superbox5GListingScreenViewModel.MappedCampaignCardUiModel) -> Unit {
    override fun invoke(campaign: Superbox5GListingScreenViewModel.MappedCampaignCardUiModel) {
        // This must stay before onCampaignCardClick, so the event is sent before that callback
        // acts on the tap.
        sharedCampaignsViewModel.listingCampaignCardClickGAEvent(
            AnalyticsUtil.getString(R.string.ga_event_name_5gdonusum_kampanya_secimi_click),
            campaign.campaignCardUIModel
        )
        onCampaignCardClick(campaign)
    }
}
