/*
 * Builds a no-argument click callback that, only when the Success destination reports success,
 * records an analytics event with the campaign, and then runs the navigation callback it was
 * given.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.superonline.superbox5GTransformation.R
import com.sysabex.superonline.superbox5GTransformation.presentation.shared.SharedCampaignsViewModel

/**
 * Success screen "Ana sayfaya dön" click handler: optional GA event when success, then onClickGoToMainScreen.
 */
internal class SuccessGoToMainClick(
    private val args: Superbox5GTransformationDestinations.Success,
    private val sharedCampaignsViewModel: SharedCampaignsViewModel,
    private val onClickGoToMainScreen: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // On a failed result no event is sent, but navigation still runs.
        if (args.isSuccess) {
            sharedCampaignsViewModel.listingCampaignCardClickGAEvent(
                AnalyticsUtil.getString(R.string.ga_event_name_5gdonusum_basariliislem_ana_click),
                args.campaign
            )
        }
        // Called after the optional event, for both outcomes.
        onClickGoToMainScreen()
    }
}
