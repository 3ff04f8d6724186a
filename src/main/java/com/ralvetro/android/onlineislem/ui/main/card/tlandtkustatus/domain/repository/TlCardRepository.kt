/*
 * Declares suspend calls for line data (a Double amount, prepaid line details, radio usage debt,
 * last refill date and debt details), each wrapped in a Kotlin Result around an MSResult.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.domain.repository

import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.data.dto.response.DebtDetailResponseDto
import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.data.dto.response.DebtResponseDto
import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.data.dto.response.PrepaidLineDetailsResponseDto
import com.ralvetro.data.network.MSResult

interface TlCardRepository {
    suspend fun getBalanceTlAmount(): Result<MSResult<Double>>
    suspend fun getPrepaidLineDetails(): Result<MSResult<PrepaidLineDetailsResponseDto>>
    suspend fun getTotalRadioUsageDebt(): Result<MSResult<DebtResponseDto>>
    /**
     * Unlike the first three, a success here may hold a null MSResult, so callers must handle it.
     */
    suspend fun getLastRefillDate(): Result<MSResult<String>?>
    suspend fun getDebtDetails(): Result<MSResult<DebtDetailResponseDto>?>

}
