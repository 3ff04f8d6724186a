/*
 * Handles the continue click on the info screen. It picks an analytics event from the current
 * primary action and then hands the click to the info view model. The event is sent before
 * onPrimaryClicked, so it is logged before the view model acts on the click.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import androidx.compose.runtime.State

import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.superonline.superbox5GTransformation.R
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.info.InfoPrimaryAction
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.info.Superbox5GInfoUiState
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.info.Superbox5GInfoViewModel
import com.sysabex.superonline.superbox5GTransformation.presentation.shared.SharedCampaignsViewModel

internal class ContinueCampaignClick(private val sharedCampaignsViewModel: SharedCampaignsViewModel, private val viewModel: Superbox5GInfoViewModel, private val uiState: State<Superbox5GInfoUiState>) : Function0<Unit> {
    override fun invoke() {
        // The action is matched against the state as it is when clicked. None skips analytics but
        // still reaches the view model call below.
        when (uiState.value.primaryAction) {
            is InfoPrimaryAction.OpenWeb -> {
                sharedCampaignsViewModel.sendGAEventForCampaign(AnalyticsUtil.getString(R.string.ga_event_name_5gdonusum_altyapi_yok_devam_click))
            }

            InfoPrimaryAction.SelectCampaign -> {
                sharedCampaignsViewModel.sendGAEventForCampaign(AnalyticsUtil.getString(R.string.ga_event_name_5gdonusum_altyapi_basarili_devam_click))
            }

            // No analytics event for this action
            InfoPrimaryAction.None -> {}
        }
        viewModel.onPrimaryClicked()
    }
}
