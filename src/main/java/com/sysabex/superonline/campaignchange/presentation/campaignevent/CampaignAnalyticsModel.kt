/*
 * Carries a campaign's display texts together with analytics selection values.
 * toCampaignAnalyticsModel fills the first twelve properties by position at construction, so their
 * order must stay in step with it. The six var properties start null and can be assigned after
 * construction.
 */
package com.sysabex.superonline.campaignchange.presentation.campaignevent

import com.sysabex.superonline.campaignchange.data.network.response.CurrentCampaign

data class CampaignAnalyticsModel(
    val campaign: CurrentCampaign? = null,
    val campaignTitle: String? = null,
    val topLeftLabel: String? = null,
    val topCenterTitle: String? = null,
    val topCenterLabel: String? = null,
    val topRightTitle: String? = null,
    val topRightLabel: String? = null,
    val description: String? = null,
    val mainPriceLabel: String? = null,
    val dateTitleText: String? = null,
    val timeSpanText: String? = null,
    val addressLabel: String? = null,
    var availableCampaignNames: String? = null,
    var availableGadgetNames: String? = null,
    var previousCampaignType: String? = null,
    var selectedId: String? = null,
    var selectedCampaignType: String? = null,
    var selectedGadgetType: String? = null,
)
