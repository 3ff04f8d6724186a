/*
 * Watches info-screen effects and logs a continue-failure analytics event when the eligible screen
 * is shown while the UI state has its error dialog flag set. Every other effect, or the same
 * effect without the flag, is ignored.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import androidx.compose.runtime.State

import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.superonline.superbox5GTransformation.R
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.info.Superbox5GInfoEffect
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.info.Superbox5GInfoUiState
import com.sysabex.superonline.superbox5GTransformation.presentation.shared.SharedCampaignsViewModel

import kotlinx.coroutines.flow.FlowCollector

internal class ErrorDialogCollector(private val sharedCampaignsViewModel: SharedCampaignsViewModel, private val uiState: State<Superbox5GInfoUiState>) : FlowCollector<Superbox5GInfoEffect> {
    override suspend fun emit(value: Superbox5GInfoEffect) {
        // The flag and the message are read when the effect arrives, so they must already be in
        // state by then. A null message is sent as an empty string.
        if (value is Superbox5GInfoEffect.EligibleScreenShown && uiState.value.showErrorDialog) sharedCampaignsViewModel.sendContinueFailureEvent(
            eventName = AnalyticsUtil.getString(R.string.ga_event_name_5gdonusum_altyapi_basarili_failure),
            errorText = uiState.value.errorMessage.orEmpty()
        )
    }
}
