/*
 * Keeps the CurrentCampaign response object next to display strings for its title, top labels,
 * description, price, date, time span and address.
 */
package com.sysabex.superonline.campaignchange.domain.model

import com.sysabex.superonline.campaignchange.data.network.response.CurrentCampaign

/**
 * dateTitleText is the only non-nullable text field, so every instance must supply it.
 */
data class CurrentCampaignItemUIModel(
    val campaign: CurrentCampaign,

    val campaignTitle: String?,
    val topLeftLabel: String?,
    val topCenterTitle: String?,
    val topCenterLabel: String?,
    val topRightTitle: String?,
    val topRightLabel: String?,
    val description: String?,
    val mainPriceLabel: String?,
    val dateTitleText: String,
    val timeSpanText: String?,
    val addressLabel: String?,
)
