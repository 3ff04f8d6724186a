/*
 * Tab content is either an HTML string or a list of FAQ models, and the screen maps each variant
 * to a shared base type.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.screen.moredetail

import com.sysabex.superonline.superbox5GTransformation.domain.model.FaqUIModel

sealed class CampaignMoreDetailContent {
    data class HTML(val html : String) : CampaignMoreDetailContent()

    data class FaqList(val faqList: List<FaqUIModel>) : CampaignMoreDetailContent()
}
