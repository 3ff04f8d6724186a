/*
 * Sends the analytics event for opening the campaign detail screen. It pairs an event name read
 * through AnalyticsUtil from a string resource with the campaign carried in the destination
 * arguments.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.superonline.superbox5GTransformation.R
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.Superbox5GTransformationDestinations.CampaignDetail
import com.sysabex.superonline.superbox5GTransformation.presentation.shared.SharedCampaignsViewModel

internal class DetailScreenEvent(
    private val sharedCampaignsViewModel: SharedCampaignsViewModel,
    private val args: CampaignDetail
) {
    operator fun invoke() {
        // The event name is read again on each call, while the campaign is fixed by the args given
        // at construction.
        sharedCampaignsViewModel.listingCampaignCardClickGAEvent(
            AnalyticsUtil.getString(R.string.ga_event_name_5gdonusum_kampanya_detay_ekrani),
            args.campaign
        )
    }
}
