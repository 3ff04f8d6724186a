/*
 * Detail content is either raw HTML or a FAQ list, each held in a value class.
 */
package com.sysabex.superonline.campaignchange.domain.model

sealed interface CampaignMoreDetailContent {
    @JvmInline
    value class HTML(val html: String) : CampaignMoreDetailContent
    @JvmInline
    value class FaqList(val faqList: List<FaqModel>) : CampaignMoreDetailContent
}
