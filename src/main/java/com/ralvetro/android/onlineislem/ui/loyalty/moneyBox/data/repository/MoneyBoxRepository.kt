/*
 * Defines the money box data operations above the network layer, one for each remote endpoint.
 * Each payload is wrapped twice, first in MSResult and then in Kotlin's Result.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.data.repository

import com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.data.model.response.MoneyBoxCategoryListResponseDto
import com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.data.model.response.MoneyBoxGiftTotalPointsResponseDto
import com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.data.model.response.MoneyBoxHistoryListResponseDto
import com.ralvetro.data.network.MSResult

interface MoneyBoxRepository {

    suspend fun getMoneyBoxHistoryList():
            Result<MSResult<List<MoneyBoxHistoryListResponseDto>>>

    suspend fun getTotalPoints(): Result<MSResult<MoneyBoxGiftTotalPointsResponseDto>>

    suspend fun activateMoneyBox(): Result<MSResult<Unit>>

    suspend fun getActivationStatus(): Result<MSResult<Unit>>

    suspend fun getCategoryList(): Result<MSResult<MoneyBoxCategoryListResponseDto>>

    /**
     * Takes a plain offer id, where the matching service call takes a request DTO.
     */
    suspend fun activateOffer(offerId: String): Result<MSResult<Unit>>

    suspend fun getCorporateCategoryList(): Result<MSResult<MoneyBoxCategoryListResponseDto>>

}
