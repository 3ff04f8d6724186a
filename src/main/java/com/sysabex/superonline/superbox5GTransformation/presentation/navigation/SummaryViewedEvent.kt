/*
 * Sends a single analytics event for the summary screen with the campaign from the destination. It
 * has no condition, so every call sends one event.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.superonline.superbox5GTransformation.R
import com.sysabex.superonline.superbox5GTransformation.presentation.shared.SharedCampaignsViewModel

/**
 * Summary ekranı görüntülendiğinde GA event gönderir.
 */
internal fun sendSummaryViewedEvent(
    sharedCampaignsViewModel: SharedCampaignsViewModel,
    args: Superbox5GTransformationDestinations.Summary
) {
    sharedCampaignsViewModel.listingCampaignCardClickGAEvent(
        AnalyticsUtil.getString(R.string.ga_event_name_5gdonusum_islem_ozet_ekrani),
        args.campaign
    )
}
