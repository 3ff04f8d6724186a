/*
 * Holds in one value the loading flag, the membership detail, the pop-up data, two activation
 * results with an error message for each step, and whether the activate button is enabled.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.gold

import com.ralvetro.data.model.loyalty.goldmembership.GoldMembershipCongratulationsPopUpDto
import com.ralvetro.data.model.response.LoyaltyActivateOfferResponseDto
import com.ralvetro.data.model.response.loyalty.goldmembership.GoldMembershipActivateResponseDto
import com.ralvetro.data.model.response.loyalty.goldmembership.GoldMembershipDetailResponseDto

/**
 * Every field has a default, so the no-argument constructor gives the start state: not loading,
 * button disabled, no results, no errors. isLoading, the detail DTO and the pop-up DTO are var and
 * can change in place; the other fields change only through copy().
 */
data class GiftBoxGoldMembershipUIState(
    var isLoading: Boolean = false,
    var goldMembershipDetailResponseDto: GoldMembershipDetailResponseDto? = null,
    val getGoldMembershipDetailErrorMessage: String? = null,
    var congratulationsPopupDto: GoldMembershipCongratulationsPopUpDto? = null,
    val goldMembershipActivateResponseDto: GoldMembershipActivateResponseDto? = null,
    val goldMembershipActivationErrorMessage: String? = null,
    val loyaltyActivateOfferResponseDto: LoyaltyActivateOfferResponseDto? = null,
    val activateLoyaltyOfferErrorMessage: String? = null,
    val isActivateButtonEnabled: Boolean = false
)
