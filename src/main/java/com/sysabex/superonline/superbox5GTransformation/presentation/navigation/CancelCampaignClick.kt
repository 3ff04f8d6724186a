/*
 * Handles the cancel click on the info screen. It logs one of two analytics events through the
 * shared campaigns view model, chosen by the screen's current primary action, and then calls the
 * navigate-to-settings callback. It is a plain no-argument function object, so it can be passed
 * wherever a () -> Unit click handler is expected.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import androidx.compose.runtime.State

import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.superonline.superbox5GTransformation.R
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.info.InfoPrimaryAction
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.info.Superbox5GInfoUiState
import com.sysabex.superonline.superbox5GTransformation.presentation.shared.SharedCampaignsViewModel

internal class CancelCampaignClick(private val sharedCampaignsViewModel: SharedCampaignsViewModel, private val onNavigateToSettingsFragment: () -> Unit, private val uiState: State<Superbox5GInfoUiState>) : Function0<Unit> {
    override fun invoke() {
        // The state is read when the click happens, not when this object is built.
        if (uiState.value.primaryAction is InfoPrimaryAction.OpenWeb) {
            sharedCampaignsViewModel.sendGAEventForCampaign(AnalyticsUtil.getString(R.string.ga_event_name_5gdonusum_altyapi_yok_vazgec_click))
        }
        else {
            sharedCampaignsViewModel.sendGAEventForCampaign(AnalyticsUtil.getString(R.string.ga_event_name_5gdonusum_altyapi_basarili_vazgec_click))
        }
        onNavigateToSettingsFragment()
    }
}
