/*
 * One titled tab of the campaign more-detail screen, with its content.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.screen.moredetail

data class CampaignMoreDetail(
    val title : String,
    val content: CampaignMoreDetailContent
)
