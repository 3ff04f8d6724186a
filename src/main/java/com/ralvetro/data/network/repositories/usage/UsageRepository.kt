/*
 * Declares the injectable contract for fetching the balance, with network outcomes wrapped in
 * Result.
 */
package com.ralvetro.data.network.repositories.usage

import com.ralvetro.data.model.response.BalanceResponseDTOV3
import com.ralvetro.data.network.MSResult
import javax.inject.Singleton

@Singleton
interface UsageRepository {

    suspend fun getBalanceSuspend(): Result<MSResult<BalanceResponseDTOV3>>
}
