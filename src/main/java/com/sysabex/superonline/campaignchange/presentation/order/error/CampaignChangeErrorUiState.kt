/*
 * Holds what the failed-order screen shows; each field stays null until the view model copies a
 * value in.
 */
package com.sysabex.superonline.campaignchange.presentation.order.error

import com.sysabex.superonline.campaignchange.domain.model.CampaignModel

data class CampaignChangeErrorUiState(
    val selectedCampaign: CampaignModel? = null,
    val title: String? = null,
    val description: String? = null,
    val buttonLabel: String? = null,
)
