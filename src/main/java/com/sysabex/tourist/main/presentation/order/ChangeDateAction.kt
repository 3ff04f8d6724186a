/*
 * Click handler for a date container: it tells the view model which index was clicked, then sends
 * the change-date analytics event named by a string resource.
 */
package com.sysabex.tourist.main.presentation.order

import com.sysabex.acquisition.tourist.R
import com.sysabex.analytics.AnalyticsUtil

class ChangeDateAction(
    private val viewModel: DSTouristOrderViewModel,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        viewModel.onDateContainerClicked(index)
        AnalyticsUtil.sendGA4Event(R.string.ga_event_name_turist_aktivasyon_order_changedate_click)
    }
}
