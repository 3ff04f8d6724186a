/*
 * Sends impression analytics for the campaign listing when the listing flag asks for it. One event
 * goes out per card in the current edited list, using that card's campaign model. The flag is then
 * consumed through the listing view model.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import androidx.compose.runtime.State

import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.superonline.superbox5GTransformation.R
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.campaignlisting.Superbox5GListingScreenViewModel
import com.sysabex.superonline.superbox5GTransformation.presentation.shared.SharedCampaignsViewModel

internal suspend fun sendImpEvents(
    listingViewModel: Superbox5GListingScreenViewModel,
    shouldSendImpEvents: State<Boolean>,
    uiState: State<Superbox5GListingScreenViewModel.Superbox5GListingScreenUiState>,
    sharedCampaignsViewModel: SharedCampaignsViewModel
    ) {
    // With an empty edited list and the flag set, no events are sent, but the flag is still
    // consumed.
    if (shouldSendImpEvents.value) {
        uiState.value.editedList.forEach { sharedCampaignsViewModel.listingCampaignCardClickGAEvent(
            AnalyticsUtil.getString(R.string.ga_event_name_5gdonusum_kampanya_secimi_imp), it.campaignCardUIModel
            ) }
        // This is called only after every event has been dispatched, so an exception while sending
        // leaves the flag unconsumed.
        listingViewModel.consumeImpEvents()
    }
}
