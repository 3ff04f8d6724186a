package com.sysabex.superonline.campaignchange.presentation.order.confirmcall

import com.sysabex.superonline.campaignchange.domain.model.CampaignModel

/**
 * Represents the UI state for the campaign confirmation call screen. It holds selected campaign
 * details, loading state, dynamic CMS strings, and navigation destination references.
 */
data class CampaignConfirmationCallUiState(
    val selectedCampaign: CampaignModel? = null,
    val isLoading: Boolean = false,
    val title: String? = null,
    val noticeDescription: String? = null,
    val workingHourDescription: String? = null,
    val callLaterButtonLabel: String? = null,
    val callNowButtonLabel: String? = null,
    // One-off navigation destination
    val destination: String? = null
)
