/*
 * Turns info-screen effects into analytics and navigation. The two screen-shown effects each log
 * their own event. Selecting a campaign stores data in the shared campaigns view model before
 * navigating, and opening the web passes the effect's URL to the web callback. Any other effect is
 * dropped.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import androidx.compose.runtime.State

import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.superonline.superbox5GTransformation.R
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.info.Superbox5GInfoEffect
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.info.Superbox5GInfoUiState
import com.sysabex.superonline.superbox5GTransformation.presentation.shared.SharedCampaignsViewModel

import kotlinx.coroutines.flow.FlowCollector

internal class NavigationCollector(private val sharedCampaignsViewModel: SharedCampaignsViewModel, private val onClickSelectCampaign: () -> Unit, private val onContinueToWeb: (String) -> Unit, private val uiState: State<Superbox5GInfoUiState>) : FlowCollector<Superbox5GInfoEffect> {
    override suspend fun emit(value: Superbox5GInfoEffect) {
        when (value) {
            is Superbox5GInfoEffect.EligibleScreenShown -> {
                sharedCampaignsViewModel.sendGAEventForCampaign(AnalyticsUtil.getString(R.string.ga_event_name_5gdonusum_altyapi_basarili_ekrani))
            }

            is Superbox5GInfoEffect.NotEligibleScreenShown -> {
                sharedCampaignsViewModel.sendGAEventForCampaign(AnalyticsUtil.getString(R.string.ga_event_name_5gdonusum_altyapi_yok_ekrani))
            }

            is Superbox5GInfoEffect.NavigateSelectCampaign -> {
                // The query id comes from the UI state at the moment of the effect, while the
                // campaigns come with the effect itself. Both are stored before
                // onClickSelectCampaign, so the shared view model already holds them when
                // navigation happens.
                sharedCampaignsViewModel.setQueryId(uiState.value.queryId)
                sharedCampaignsViewModel.setCampaigns(value.campaigns)
                onClickSelectCampaign()
            }

            is Superbox5GInfoEffect.OpenWeb -> {
                onContinueToWeb(value.url)
            }

            else -> {}
        }
    }
}
