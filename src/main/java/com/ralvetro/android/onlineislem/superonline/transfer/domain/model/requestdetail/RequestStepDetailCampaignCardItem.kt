/*
 * Carries a title and text for one campaign card in a step's detail items.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.domain.model.requestdetail

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class RequestStepDetailCampaignCardItem(
    val title: String,
    val text: String
) : RequestStepDetailItem
