/*
 * Reports a continue-failure analytics event when the UI state flags a first-or-second service
 * error. The event name comes from a fixed string resource rather than from the state.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import androidx.compose.runtime.State
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.superonline.superbox5GTransformation.R
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.offerselection.Superbox5GOfferSelectionViewModel
import com.sysabex.superonline.superbox5GTransformation.presentation.shared.SharedCampaignsViewModel

internal suspend fun sendServiceErrorEvent(
    sharedCampaignsViewModel: SharedCampaignsViewModel,
    uiState: State<Superbox5GOfferSelectionViewModel.ServiceSelectionUIState>,
) {
    // When the flag is false, nothing is sent. A null error message is sent as "".
    if (uiState.value.firstOrSecondServiceError) {
        sharedCampaignsViewModel.sendContinueFailureEvent(
            eventName = AnalyticsUtil.getString(R.string.ga_event_name_5gdonusum_devam_failure),
            errorText = uiState.value.errorMessage.orEmpty()
        )
    }
}
