/*
 * Pairs a detail section title with its HTML or FAQ list content.
 */
package com.sysabex.superonline.campaignchange.domain.model

data class CampaignMoreDetail(
    val title: String,
    val content: CampaignMoreDetailContent
)
