/*
 * Wraps the campaign entries found under the mainCampaigns JSON key; the list itself may be null.
 */
package com.ralvetro.android.onlineislem.ui.main.card.myproducts.data.model

import com.fasterxml.jackson.annotation.JsonProperty

data class MainCampaignResponseDto(
    @JsonProperty("mainCampaigns") val mainCampaigns: List<MainCampaignItemDto>? = null
)
