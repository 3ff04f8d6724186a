package com.ralvetro.android.onlineislem.ui.loyalty.navigation

import android.content.Context
import com.sysabex.analytics.AnalyticsUtil
import com.ralvetro.android.onlineislem.R

/**
 * GA event for gift eligible screen view.
 * EVENT NAME: ga_event_name_screen_view
 * FIELDS: ga_event_parameter_name_screen_name -> gtm_screen_name_gifteligible
 */
internal fun sendGiftEligibleScreenView(context: Context) {
    // Same event name as other screen views; only the screen name value tells this screen apart in
    // analytics.
    AnalyticsUtil.sendGA4Event(
        R.string.ga_event_name_screen_view,
        mapOf(
            context.getString(R.string.ga_event_parameter_name_screen_name) to
                context.getString(R.string.gtm_screen_name_gifteligible)
        )
    )
}
