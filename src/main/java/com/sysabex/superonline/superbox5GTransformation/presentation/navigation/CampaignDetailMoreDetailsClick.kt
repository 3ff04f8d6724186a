/*
 * Builds the click handler for the more-details card on the campaign detail screen. Each
 * invocation passes the campaign's card id and the campaign from the destination args to the
 * supplied callback. It then records an analytics click event for that same campaign through the
 * shared view model.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.superonline.superbox5GTransformation.R
import com.sysabex.superonline.superbox5GTransformation.domain.model.CampaignCardUIModel
import com.sysabex.superonline.superbox5GTransformation.presentation.shared.SharedCampaignsViewModel

internal class CampaignDetailMoreDetailsClick(
    private val onClickToMoreDetailsCard: (String, CampaignCardUIModel) -> Unit,
    private val args: Superbox5GTransformationDestinations.CampaignDetail,
    private val sharedCampaignsViewModel: SharedCampaignsViewModel,
) : () -> Unit {
    override fun invoke() {
        onClickToMoreDetailsCard.invoke(args.campaign.cardId, args.campaign)
        // The event is sent only after the callback returns, so if the callback throws, no event
        // is recorded.
        sharedCampaignsViewModel.listingCampaignCardClickGAEvent(
            AnalyticsUtil.getString(R.string.ga_event_name_5gdonusum_kampanya_detay_bilgi_click), args.campaign
        )
    }
}
