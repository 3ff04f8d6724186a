/*
 * Handles the filter screen's clear-all action. The filter view model first resets its selections,
 * and then the shared view model logs a clearing event labelled with the clear-all text.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import androidx.compose.runtime.State

import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.superonline.superbox5GTransformation.R
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.filter.Superbox5GFilterViewModel
import com.sysabex.superonline.superbox5GTransformation.presentation.shared.SharedCampaignsViewModel

internal class FilterClearAllHandler(
    private val filterViewModel: Superbox5GFilterViewModel,
    private val sharedCampaignsViewModel: SharedCampaignsViewModel,
    private val uiState: State<Superbox5GFilterViewModel.Superbox5GFilterUiState>,
) : () -> Unit {
    override fun invoke() {
        filterViewModel.onClearAllClick()
        // uiState.value is read only when the handler is invoked, so the label is the text the
        // state holds after onClearAllClick returns.
        sharedCampaignsViewModel.filterClearingGAEvent(
            AnalyticsUtil.getString(R.string.ga_event_name_5gdonusum_kampanya_secimi_temizle_click),
            uiState.value.clearAllText
        )
    }
}
