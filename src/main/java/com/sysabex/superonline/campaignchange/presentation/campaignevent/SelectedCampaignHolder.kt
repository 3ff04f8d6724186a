/*
 * Keeps one process-wide selected campaign model in a mutable singleton. It builds that model from
 * a list item UI model, copying the twelve display fields by position and leaving every analytics
 * var field null.
 */
package com.sysabex.superonline.campaignchange.presentation.campaignevent

import com.sysabex.superonline.campaignchange.domain.model.CurrentCampaignItemUIModel

object SelectedCampaignHolder {
    var selectedCampaign: CampaignAnalyticsModel? = null
}

fun CurrentCampaignItemUIModel.toCampaignAnalyticsModel(): CampaignAnalyticsModel {
    return CampaignAnalyticsModel(
        campaign,
        campaignTitle,
        topLeftLabel,
        topCenterTitle,
        topCenterLabel,
        topRightTitle,
        topRightLabel,
        description,
        mainPriceLabel,
        dateTitleText,
        timeSpanText,
        addressLabel
    )
}
