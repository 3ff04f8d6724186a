/*
 * Callable that reports the detail screen's SbYaninda click as an analytics event. It sends an
 * event name from string resources together with the campaign from the navigation args.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.superonline.superbox5GTransformation.R
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.Superbox5GTransformationDestinations.CampaignDetail
import com.sysabex.superonline.superbox5GTransformation.presentation.shared.SharedCampaignsViewModel

internal class ListingCardClickSbYaninda(
    private val sharedCampaignsViewModel: SharedCampaignsViewModel,
    private val args: CampaignDetail
) : () -> Unit {
    override fun invoke() {
        // This reuses the same view model method as DetailScreenEvent; only the string resource
        // for the event name differs.
        sharedCampaignsViewModel.listingCampaignCardClickGAEvent(
            AnalyticsUtil.getString(R.string.ga_event_name_5gdonusum_kampanya_detay_sbyaninda_click),
            args.campaign
        )
    }
}
