/*
 * Pairs a campaign list with the listing screen's UI state, unchanged, in the pair shape that
 * CampaignsCollector takes.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.screen.campaignlisting

import com.sysabex.superonline.superbox5GTransformation.domain.model.CampaignCardUIModel
import kotlinx.collections.immutable.ImmutableList

internal suspend fun combineCampaignsWithState(
    list: ImmutableList<CampaignCardUIModel>,
    state: Superbox5GListingScreenViewModel.Superbox5GListingScreenUiState
) = list to state
