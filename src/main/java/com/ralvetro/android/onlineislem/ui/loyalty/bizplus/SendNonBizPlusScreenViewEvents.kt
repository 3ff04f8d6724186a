/*
 * Reports a view of the non-BizPlus screen by sending a GA4 screen-view event and then a GTM
 * screen view, both with the same screen name.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.bizplus

import android.content.Context
import com.ralvetro.android.onlineislem.R
import com.sysabex.analytics.AnalyticsUtil

internal suspend fun sendNonBizPlusScreenViewEvents(context: Context) {
    AnalyticsUtil.sendGA4Event(
        eventNameOrResId = R.string.ga_event_name_screen_view,
        customParams = mapOf(
            context.getString(R.string.ga_event_parameter_name_screen_name) to context.getString(
                R.string.gtm_screen_name_non_biz_plus
            )
        )
    )
    AnalyticsUtil.sendGTMScreenView(context.getString(R.string.gtm_screen_name_non_biz_plus))
}
