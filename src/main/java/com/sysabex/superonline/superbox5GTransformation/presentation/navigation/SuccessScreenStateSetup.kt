/*
 * Pushes the Success destination's result into the success screen's view model, then reports one
 * of two analytics events based on that result: a success event with the campaign, or a failure
 * event that also carries the error message.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.superonline.superbox5GTransformation.R
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.success.Superbox5GSuccessScreenViewModel
import com.sysabex.superonline.superbox5GTransformation.presentation.shared.SharedCampaignsViewModel

internal fun setSuccessScreenState(
    successScreenViewModel: Superbox5GSuccessScreenViewModel,
    args: Superbox5GTransformationDestinations.Success,
    sharedCampaignsViewModel: SharedCampaignsViewModel
) {
    // Screen state is set first, from the same flag and message that the event branch below uses.
    successScreenViewModel.setScreenState(
        args.isSuccess,
        args.errorMessage
    )

    // Each call sends exactly one of the two events.
    if (args.isSuccess) {
        sharedCampaignsViewModel.listingCampaignCardClickGAEvent(
            AnalyticsUtil.getString(R.string.ga_event_name_5gdonusum_basariliislem),
            args.campaign
        )
    } else {
        // Hata durumunda errorGAEvent gönder
        sharedCampaignsViewModel.errorGAEventForNewCampaign(
            AnalyticsUtil.getString(R.string.ga_event_name_5gdonusum_basarisizislem),
            args.campaign,
            args.errorMessage
        )
    }
}
