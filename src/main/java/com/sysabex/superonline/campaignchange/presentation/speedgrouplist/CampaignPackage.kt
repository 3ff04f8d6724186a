/*
 * Holds one campaign package's commitment label, payment plan, optional TV key-value details,
 * name, device and TV flags, and card id.
 */
package com.sysabex.superonline.campaignchange.presentation.speedgrouplist

import com.sysabex.superonline.campaignchange.domain.model.CampaignPaymentPlanModel
import com.sysabex.superonline.core.model.common.KeyValuePair

/**
 * Equality and hashing compare all seven properties.
 */
data class CampaignPackage(
    val commitmentPeriodLabel: String?,
    val campaignPackagePrice: CampaignPaymentPlanModel,
    val tvInfo: List<KeyValuePair>?,
    val campaignName: String?,
    val isDevice: Boolean,
    val isTv: Boolean,
    val cardId: String?
)
