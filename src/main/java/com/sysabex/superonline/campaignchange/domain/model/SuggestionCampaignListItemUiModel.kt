/*
 * Carries the data for one suggested campaign card: its id, texts, special flag, property and
 * benefit lists, and CampaignPaymentPlanModel price detail.
 */
package com.sysabex.superonline.campaignchange.domain.model

import com.sysabex.superonline.core.component.campaign.CampaignCardPropertyItemModel
import kotlinx.collections.immutable.ImmutableList

/**
 * ImmutableList exposes no add or remove methods, so neither list can be changed through this
 * model; bannerText and productTypeDesc may be null.
 */
data class SuggestionCampaignListItemUiModel(
    val cardId: String,
    val bannerText: String?,
    val isSpecialCampaign: Boolean,
    val campaignName: String,
    val properties: ImmutableList<CampaignCardPropertyItemModel>,
    val benefitList: ImmutableList<String>,
    val priceDetail: CampaignPaymentPlanModel,
    val productTypeDesc: String?
)
