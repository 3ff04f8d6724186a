/*
 * Sends the campaign listing screen landing analytics event through the shared view model. The
 * event name comes from a string resource, so each call reports the same event name.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.superonline.superbox5GTransformation.R
import com.sysabex.superonline.superbox5GTransformation.presentation.shared.SharedCampaignsViewModel

internal suspend fun sendCampaignListingScreenLandingEvent(sharedCampaignsViewModel: SharedCampaignsViewModel) {
    sharedCampaignsViewModel.screenLandingGAEvent(
        AnalyticsUtil.getString(
            R.string.ga_event_name_5gdonusum_kampanya_secimi_ekrani
        )
    )
}
