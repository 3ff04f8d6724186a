/*
 * Gives callers one entry point for the debt-type radio box list, chosen by whether the discounted
 * total debt offer is active, and for the TKU instructions check.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.compose.tku.data

import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.compose.tku.TkuDebtTypeRadioBoxListFromCms
import com.ralvetro.data.model.response.TkuInstructionsResponseDto
import com.ralvetro.data.network.ResponseState

interface TkuSelectDebtTypeToPayRepository {
    fun getTkuDebtTypeRadioBoxListFromCms(
        isDiscountedTotalDebtOfferActive: Boolean
    ): TkuDebtTypeRadioBoxListFromCms?

    suspend fun checkTkuInstructions(): ResponseState<TkuInstructionsResponseDto>
}
