/*
 * Reports a continue-failure analytics event when the UI state holds failure error text, using the
 * event name from that state.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import androidx.compose.runtime.State
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.offerselection.Superbox5GOfferSelectionViewModel
import com.sysabex.superonline.superbox5GTransformation.presentation.shared.SharedCampaignsViewModel

internal suspend fun sendFailureEvent(
    uiState: State<Superbox5GOfferSelectionViewModel.ServiceSelectionUIState>,
    sharedCampaignsViewModel: SharedCampaignsViewModel,
) {
    // Nothing is sent when the error text is null. A null event name is sent as "".
    uiState.value.failureEventErrorText?.let {
        sharedCampaignsViewModel.sendContinueFailureEvent(
            eventName = uiState.value.eventName.orEmpty(),
            errorText = it
        )
    }
}
