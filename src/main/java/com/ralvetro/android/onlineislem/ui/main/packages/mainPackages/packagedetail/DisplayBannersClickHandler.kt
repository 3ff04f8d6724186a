/*
 * Ignores both click arguments, sends one GA4 analytics event through AnalyticsUtil, and returns
 * Unit.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagedetail

import com.sysabex.analytics.AnalyticsUtil
import com.ralvetro.android.onlineislem.R

private val DisplayBannersClickHandler = { _: String, _: Int ->
    AnalyticsUtil.sendGA4Event(R.string.ga_event_name_faturali_paket_al_hello_bar_click)
    Unit
}
