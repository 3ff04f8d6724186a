/*
 * Click handler that sends an analytics event first, then passes the state's go-to link to the
 * supplied callback.
 */
package com.sysabex.tourist.main.presentation.order

import com.sysabex.acquisition.tourist.R
import com.sysabex.analytics.AnalyticsUtil

internal class ComTrClickHandler(
    private val onGoToComTrButtonClick: (String) -> Unit,
    private val state: DsTouristOrderUiState,
) : () -> Unit {
    override fun invoke() {
        AnalyticsUtil.sendGA4Event(R.string.ga_event_name_turist_aktivasyon_order_comtr_click)
        // The link is read when the click happens, from the state object captured at construction.
        onGoToComTrButtonClick(state.goToComTrButtonLink)
    }
}
