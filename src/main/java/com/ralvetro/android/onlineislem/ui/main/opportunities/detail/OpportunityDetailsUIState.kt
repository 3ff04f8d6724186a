/*
 * Holds what the opportunity detail screen renders as one immutable snapshot: loading and error
 * state, campaign and action-button data, the reward coupon, copy and slide texts, and error popup
 * texts. Every field has a default, so the empty constructor gives an idle state.
 */
package com.ralvetro.android.onlineislem.ui.main.opportunities.detail

import com.ralvetro.data.model.response.opportunities.detail.ActionButtonResponseDto
import com.ralvetro.data.model.response.opportunities.detail.CampaignDetailsResponseDto

data class OpportunityDetailsUIState(
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val campaignDetails: CampaignDetailsResponseDto? = null,
    val actionButton: ActionButtonResponseDto? = null,
    val campaignPasswordState: Boolean = false,
    val rewardCoupon: String? = null,
    val copiedText: String? = null,
    val slideText: String? = null,
    val copyText: String? = null,
    val errorPopupTitle: String? = null,
    val errorPopupDescription: String? = null,
    val errorPopupButtonText: String? = null
)
