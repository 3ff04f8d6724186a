/*
 * Holds the immutable state that CampaignDetailScreen renders for the campaign detail step of the
 * transfer flow.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.campaigndetail

import com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.StepperNodeItem
import com.sysabex.superonline.campaignchange.presentation.detail.CampaignDetailUiState

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * With the defaults, the stepper has no nodes and every other field is null, so only the top bar
 * shows, with an empty title.
 */
data class SolTransferCampaignDetailUiState(
    val stepperNodeItems: ImmutableList<StepperNodeItem> = persistentListOf(),
    val campaignDetailUiState: CampaignDetailUiState? = null,
    val offerId: String? = null,
    val selectedCardId: String? = null,
    val topBarTitle: String? = null,
    val campaignName: String? = null
)
