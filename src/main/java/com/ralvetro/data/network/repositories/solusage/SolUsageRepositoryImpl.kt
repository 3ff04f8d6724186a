/*
 * Injected singleton that serves Sol balance requests by handing a block to BaseRepository's
 * apiCall and returning the Flow that apiCall produces.
 */
package com.ralvetro.data.network.repositories.solusage

import com.ralvetro.data.model.request.BalanceRequestDto
import com.ralvetro.data.model.response.SolBalanceResponseDTOV3
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.datasources.solusage.SolUsageRemoteDataSource
import com.ralvetro.data.network.repositories.BaseRepository

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

@Singleton
class SolUsageRepositoryImpl @Inject constructor(
    private val dataSource: SolUsageRemoteDataSource
): BaseRepository(),SolUsageRepository {

    override fun getSolBalanceSuspend(requestDto: BalanceRequestDto ): Flow<ResponseState<SolBalanceResponseDTOV3>> {
        // The request DTO reaches the data source unchanged. The data source call sits inside the
        // block passed to apiCall, so running it and wrapping its outcome are left to apiCall.
        return apiCall {
            dataSource.getSolBalanceSuspend(requestDto)
        }
    }

}
