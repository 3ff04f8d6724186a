/*
 * Adapts a callback that needs a non-null URL into a function that takes a nullable one. It
 * reports the same continue-click analytics event as the plain continue handler.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.superonline.superbox5GTransformation.R
import com.sysabex.superonline.superbox5GTransformation.presentation.shared.SharedCampaignsViewModel

/**
 * Handles the continue click with a URL: forwards a non-null URL and reports analytics.
 */
internal class ContinueWithUrlHandler(
    private val sharedCampaignsViewModel: SharedCampaignsViewModel,
    private val onContinueWithURLClick: (String) -> Unit
) : (String?) -> Unit {
    override fun invoke(url: String?) {
        // A null URL skips the callback but still reaches the analytics call, so the click is
        // reported even when no URL is forwarded.
        url?.let { onContinueWithURLClick(it) }
        sharedCampaignsViewModel.screenLandingGAEvent(
            AnalyticsUtil.getString(R.string.ga_event_name_5gdonusum_devam_click)
        )
    }
}
