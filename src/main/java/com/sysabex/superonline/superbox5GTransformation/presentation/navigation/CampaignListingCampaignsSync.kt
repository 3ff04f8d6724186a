/*
 * Copies the current campaign list from Compose state into the listing view model. The state is
 * read once per call, so the view model only sees a newer list when this runs again.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import androidx.compose.runtime.State

import com.sysabex.superonline.superbox5GTransformation.domain.model.CampaignCardUIModel
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.campaignlisting.Superbox5GListingScreenViewModel

import kotlinx.collections.immutable.ImmutableList

internal suspend fun syncCampaigns(
    listingViewModel: Superbox5GListingScreenViewModel,
    campaigns: State<ImmutableList<CampaignCardUIModel>>
) {
    listingViewModel.setCampaigns(campaigns.value)
}
