/*
 * Holds what the gold membership card shows: the error text, the card fields taken from the main
 * response, and the result of an activation request.
 */
package com.ralvetro.android.onlineislem.ui.main.card.goldMembership

import androidx.compose.runtime.internal.StabilityInferred
import com.ralvetro.core.model.ButtonDto
import com.ralvetro.data.model.loyalty.goldmembership.GoldMembershipActivateDto
import com.ralvetro.data.model.loyalty.goldmembership.GoldMembershipCongratulationsPopUpDto
import com.ralvetro.data.model.loyalty.goldmembership.MainCartStatus
import com.ralvetro.data.model.response.loyalty.goldmembership.GoldMembershipActivateResponseDto
import com.ralvetro.data.model.response.loyalty.goldmembership.GoldMembershipMainResponseDto

/**
 * Every field defaults to null, so the no-argument instance is both the starting state and the
 * cleared state; goldMembershipActivateResponseDto is filled only by the activation call.
 */
@StabilityInferred(parameters = 0)
data class GoldMembershipCardUiState(
    val errorMessage: String? = null,
    var status: MainCartStatus? = null,
    var goldMembershipMainResponseDto: GoldMembershipMainResponseDto? = null,
    var goldMembershipActivateDto: GoldMembershipActivateDto? = null,
    var congratulationsPopupDto: GoldMembershipCongratulationsPopUpDto ? = null,
    var title: String? = null,
    var activateButtonDto: ButtonDto? = null,
    val goldMembershipActivateResponseDto: GoldMembershipActivateResponseDto? = null,
)
