/*
 * Holds display values for one campaign item: the campaign, optional titles and labels, date
 * texts, an address and a selection flag.
 */
package com.sysabex.superonline.superbox5GTransformation.domain.model

/**
 * Constructors must pass campaign, dateTitleText and timeSpanText, since only these lack defaults;
 * timeSpanText may be null but not omitted, and isSelected starts false.
 */
data class Superbox5GTransformationCampaignItemUIModel(
    val campaign: CurrentCampaignUIModel,
    val campaignTitle: String? = null,
    val topLeftLabel: String? = null,
    val topCenterTitle: String? = null,
    val topCenterLabel: String? = null,
    val topRightTitle: String? = null,
    val topRightLabel: String? = null,
    val description: String? = null,
    val mainPriceLabel: String? = null,
    val dateTitleText: String,
    val timeSpanText: String?,
    val addressLabel: String? = null,
    val isSelected: Boolean = false
)
