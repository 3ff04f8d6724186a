/*
 * Declares one suspend call that fetches the SOL balance for a BalanceRequestDto, returning a V3
 * response inside a ResponseState.
 */
package com.ralvetro.data.network.datasources.solusage

import com.ralvetro.data.model.request.BalanceRequestDto
import com.ralvetro.data.model.response.SolBalanceResponseDTOV3
import com.ralvetro.data.network.ResponseState

interface SolUsageRemoteDataSource {

    suspend fun getSolBalanceSuspend(requestDto: BalanceRequestDto) : ResponseState<SolBalanceResponseDTOV3>
}
