package com.ralvetro.android.onlineislem.ui.loyalty.navigation

import android.content.Context
import com.sysabex.analytics.AnalyticsUtil
import com.ralvetro.android.onlineislem.R

/**
 * GA event for money box screen view.
 * EVENT NAME: ga_event_name_screen_view
 * FIELDS: ga_event_parameter_name_screen_name -> gtm_screen_name_money_box
 */
internal fun sendMoneyBoxScreenView(context: Context) {
    // Event name goes as a resource id while the parameter key and value are resolved here, so
    // both follow the current locale's string resources.
    AnalyticsUtil.sendGA4Event(
        R.string.ga_event_name_screen_view,
        mapOf(
            context.getString(R.string.ga_event_parameter_name_screen_name) to
                context.getString(R.string.gtm_screen_name_money_box)
        )
    )
}
