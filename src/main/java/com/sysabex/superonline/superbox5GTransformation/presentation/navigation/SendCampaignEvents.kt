/*
 * Sends one impression analytics event for each service in the current offer list. Before each
 * send, it loads that service's campaign properties into the shared view model.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import androidx.compose.runtime.State
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.superonline.superbox5GTransformation.R
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.offerselection.Superbox5GOfferSelectionViewModel
import com.sysabex.superonline.superbox5GTransformation.presentation.shared.SharedCampaignsViewModel

internal suspend fun sendCampaignEvents(
    uiState: State<Superbox5GOfferSelectionViewModel.ServiceSelectionUIState>,
    sharedCampaignsViewModel: SharedCampaignsViewModel,
) {
    // The list is read once per call, and an empty list sends nothing. In each pass, the
    // properties are set just before the event for that same service.
    uiState.value.serviceList.forEach { serviceItem ->
        sharedCampaignsViewModel.setSelectedPropertyParamsForGAEvents(
            dataSpeed = serviceItem.campaign.dataSpeed?.ifBlank { null },
            uploadSpeed = serviceItem.campaign.dataUpload?.ifBlank { null },
            dataQuota = serviceItem.campaign.dataQuota?.ifBlank { null },
            isSpecialCampaign = serviceItem.campaign.specialCampaign,
            campaignName = serviceItem.campaign.campaignName?.ifBlank { null },
            campaignTimeSpan = serviceItem.campaign.campaignTimeSpan?.ifBlank { null },
        )
        sharedCampaignsViewModel.sendGAEventForCampaign(AnalyticsUtil.getString(R.string.ga_event_name_5gdonusum_hizmet_ekrani_imp))
    }
}
