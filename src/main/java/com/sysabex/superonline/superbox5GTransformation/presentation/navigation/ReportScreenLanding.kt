/*
 * Sends one screen-landing analytics event through the shared campaigns view model, with the event
 * name read from a string resource.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.superonline.superbox5GTransformation.R
import com.sysabex.superonline.superbox5GTransformation.presentation.shared.SharedCampaignsViewModel

/**
 * Reports screen landing analytics event.
 */
internal fun reportScreenLanding(sharedCampaignsViewModel: SharedCampaignsViewModel) {
    // This uses the screen event name, not the continue-click name the handlers use.
    sharedCampaignsViewModel.screenLandingGAEvent(
        AnalyticsUtil.getString(R.string.ga_event_name_5gdonusum_ekrani)
    )
}
