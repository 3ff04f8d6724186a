/*
 * Sends the screen-landing analytics event through the shared view model. The event name is read
 * from a string resource at call time.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.superonline.superbox5GTransformation.R
import com.sysabex.superonline.superbox5GTransformation.presentation.shared.SharedCampaignsViewModel

internal suspend fun sendScreenLandingEvent(sharedCampaignsViewModel: SharedCampaignsViewModel) {
    sharedCampaignsViewModel.screenLandingGAEvent(AnalyticsUtil.getString(R.string.ga_event_name_5gdonusum_hizmet_ekrani))
}
