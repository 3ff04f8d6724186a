/*
 * Reports a view of the BizPlus screen in three steps. It sends a GA4 screen-view event with the
 * BizPlus screen name, then a GA4 membership-card view event carrying the subscription name. It
 * finishes with a GTM screen view that uses the same screen name.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.bizplus

import android.content.Context
import com.ralvetro.android.onlineislem.R
import com.sysabex.analytics.AnalyticsUtil

internal suspend fun sendBizPlusScreenViewEvents(context: Context, uiState: BizPlusUiState) {
    AnalyticsUtil.sendGA4Event(
        eventNameOrResId = R.string.ga_event_name_screen_view,
        customParams = mapOf(
            context.getString(R.string.ga_event_parameter_name_screen_name) to context.getString(
                R.string.gtm_screen_name_biz_plus
            )
        )
    )

    AnalyticsUtil.sendGA4Event(
        eventNameOrResId = R.string.ga_event_name_bizplus_uyelikkarti_view,
        customParams = mapOf(
            context.getString(R.string.ga_event_parameter_name_package) to (uiState.subscription?.name.orEmpty())
        )
    )

    AnalyticsUtil.sendGTMScreenView(context.getString(R.string.gtm_screen_name_biz_plus))
}
