package com.ralvetro.android.onlineislem.ui.loyalty.navigation

import android.content.Context
import com.sysabex.analytics.AnalyticsUtil
import com.ralvetro.android.onlineislem.R

/**
 * GA event for privilege screen view.
 * EVENT NAME: ga_event_name_screen_view
 * FIELDS: ga_event_parameter_name_screen_name -> gtm_screen_name_privilege
 */
internal fun sendPrivilegeScreenView(context: Context) {
    // Builds a one-entry map each call; only the screen name value differs from the other screen
    // view events.
    AnalyticsUtil.sendGA4Event(
        R.string.ga_event_name_screen_view,
        mapOf(
            context.getString(R.string.ga_event_parameter_name_screen_name) to
                context.getString(R.string.gtm_screen_name_privilege)
        )
    )
}
