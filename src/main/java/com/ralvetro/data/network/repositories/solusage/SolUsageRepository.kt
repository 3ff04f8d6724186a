/*
 * Declares the contract for requesting a Sol balance from a BalanceRequestDto, delivered as a Flow
 * of ResponseState wrapping SolBalanceResponseDTOV3.
 */
package com.ralvetro.data.network.repositories.solusage

import com.ralvetro.data.model.request.BalanceRequestDto
import com.ralvetro.data.model.response.SolBalanceResponseDTOV3
import com.ralvetro.data.network.ResponseState

import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

@Singleton
interface SolUsageRepository {

    fun getSolBalanceSuspend(requestDto: BalanceRequestDto): Flow<ResponseState<SolBalanceResponseDTOV3>>


}
