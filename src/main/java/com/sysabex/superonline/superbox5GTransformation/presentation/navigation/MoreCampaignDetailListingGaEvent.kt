/*
 * Sends the analytics event for the campaign detail info screen being shown, passing the localized
 * event name and the campaign from the navigation arguments to the shared campaigns view model's
 * card click event.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.superonline.superbox5GTransformation.R
import com.sysabex.superonline.superbox5GTransformation.presentation.shared.SharedCampaignsViewModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.logMoreCampaignDetailOpened(
    sharedCampaignsViewModel: SharedCampaignsViewModel,
    args: Superbox5GTransformationDestinations.MoreCampaignDetail,
) {
    sharedCampaignsViewModel.listingCampaignCardClickGAEvent(
        eventName = AnalyticsUtil.getString(R.string.ga_event_name_5gdonusum_kampanya_detay_bilgi_ekrani),
        campaign = args.campaign,
    )
}
