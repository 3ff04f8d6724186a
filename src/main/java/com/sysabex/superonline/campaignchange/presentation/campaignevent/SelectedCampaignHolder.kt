package com.sysabex.superonline.campaignchange.presentation.campaignevent

/**
 * Process-wide mutable holder shared across screens; it is empty until a campaign is stored and
 * keeps it until overwritten.
 */
object SelectedCampaignHolder {
    var selectedCampaign: CampaignAnalyticsModel? = null
}
