/*
 * Holds a campaign's more-detail sections as one list.
 */
package com.sysabex.superonline.campaignchange.domain.model

data class CampaignMoreDetailsModel(
    val details: List<CampaignMoreDetail>
)
