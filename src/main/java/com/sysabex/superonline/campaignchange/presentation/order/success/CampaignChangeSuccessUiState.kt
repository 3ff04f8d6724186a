/*
 * Holds the state of the order success screen: the selected campaign, its texts, the ordered steps
 * and the flags for optional sections.
 */
package com.sysabex.superonline.campaignchange.presentation.order.success

import com.sysabex.superonline.campaignchange.domain.model.CampaignModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Every property has a default, so a bare instance is empty: null campaign and labels, blank
 * strings, no steps and all flags false; build new states with copy.
 */
data class CampaignChangeSuccessUiState(
    val selectedCampaign: CampaignModel? = null,
    val title: String = "",
    val description: String? = null,
    val stepCount: Int? = null,
    val steps: ImmutableList<CampaignOrderStep> = persistentListOf(),
    val showRequestQuery: Boolean = false,
    val requestQueryHtmlLabel: String = "",
    val showEtkPermission: Boolean = false,
    val etkDescription: String = "",
    val etkContentHtmlLabel: String? = null,
    val etkSwitchEnabled: Boolean = false,
    val automaticPaymentButtonLabel: String? = null,
    val navigateHomeScreenButtonLabel: String? = null,
    val destination: String? = null
)
