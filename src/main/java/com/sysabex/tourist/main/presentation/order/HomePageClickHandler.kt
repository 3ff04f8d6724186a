/*
 * Click handler that sends an analytics event and then calls the home-page callback, so each click
 * is logged before it is delegated.
 */
package com.sysabex.tourist.main.presentation.order

import com.sysabex.acquisition.tourist.R
import com.sysabex.analytics.AnalyticsUtil

internal class HomePageClickHandler(
    private val onGoToHomePageButtonClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        AnalyticsUtil.sendGA4Event(R.string.ga_event_name_turist_aktivasyon_order_homepage_click)
        onGoToHomePageButtonClick()
    }
}
