/*
 * Wraps a continue callback as a function object. Each call runs the navigation callback first,
 * then sends the continue-click analytics event through the shared campaigns view model.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.superonline.superbox5GTransformation.R
import com.sysabex.superonline.superbox5GTransformation.presentation.shared.SharedCampaignsViewModel

/**
 * Handles the continue click: invokes the callback and reports analytics.
 */
internal class ContinueToNextPageHandler(
    private val onContinueToNextPageClick: () -> Unit,
    private val sharedCampaignsViewModel: SharedCampaignsViewModel
) : () -> Unit {
    override fun invoke() {
        onContinueToNextPageClick()
        // The event is sent only after the callback returns, so if the callback throws, no click
        // is reported.
        sharedCampaignsViewModel.screenLandingGAEvent(
            AnalyticsUtil.getString(R.string.ga_event_name_5gdonusum_devam_click)
        )
    }
}
