/*
 * Holds a campaign's payment plan texts, each nullable, plus a flag marking a stepped payment
 * plan.
 */
package com.sysabex.superonline.campaignchange.domain.model

data class CampaignPaymentPlanModel(
    val price: String?,
    val ascendedText: String?,
    val topInfoText: String?,
    val centerInfoText: String?,
    val bottomInfoText: String?,
    val hasSteppedPaymentPlan: Boolean
)
