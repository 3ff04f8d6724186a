package com.sysabex.superonline.campaignchange.presentation.summary

/**
 * True when either the early termination text or at least one OKD description exists.
 */
val CampaignSummaryUiState.hasExtraDescription: Boolean
    get() {
        return earlyTerminationDescription != null || okdCampaignDescriptions.isNotEmpty()
    }
