/*
 * Pairs the current campaign string with its OKD campaign models and cancelled item strings.
 */
package com.sysabex.superonline.campaignchange.domain.model

data class CardSummaryModel(
    val currentCampaign: String,
    val okdCampaigns: List<OKDCampaignModel>,
    val cancelledItems: List<String>
)
