/*
 * Holds one CurrentCampaign from the network response together with the texts to display for it
 * and a selection flag, as one immutable value per campaign item.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.domain.model.serviceselection

import androidx.compose.runtime.internal.StabilityInferred
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.serviceselection.CurrentCampaign

/**
 * Among the texts only dateTitleText is non-null, so every other label can be absent. Equality
 * covers isSelected too, so a copy with the flag toggled is unequal to the original.
 */
@StabilityInferred(parameters = 0)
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
    val isSelected: Boolean,
)
