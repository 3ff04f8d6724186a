package com.ralvetro.android.onlineislem.ui.loyalty.navigation

import android.content.Context
import com.sysabex.analytics.AnalyticsUtil
import com.ralvetro.android.onlineislem.R

/**
 * GA event for corporate benefit screen view.
 * EVENT NAME: ga_event_name_screen_view
 * FIELDS: ga_event_parameter_name_screen_name -> gtm_screen_name_corpbenefit
 */
internal fun sendCorporateBenefitScreenView(context: Context) {
    // Key and value strings are read from the given context at call time, so its locale decides
    // the text sent.
    AnalyticsUtil.sendGA4Event(
        R.string.ga_event_name_screen_view,
        mapOf(
            context.getString(R.string.ga_event_parameter_name_screen_name) to
                context.getString(R.string.gtm_screen_name_corpbenefit)
        )
    )
}
