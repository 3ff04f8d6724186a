/*
 * Fetches the SOL balance through the injected HesabimService and returns its ResponseState
 * unchanged.
 */
package com.ralvetro.data.network.datasources.solusage

import com.ralvetro.data.model.request.BalanceRequestDto
import com.ralvetro.data.model.response.SolBalanceResponseDTOV3
import com.ralvetro.data.network.HesabimService
import com.ralvetro.data.network.ResponseState
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SolUsageRemoteDataSourceImpl @Inject constructor(
    private val hesabimService: HesabimService
) : SolUsageRemoteDataSource {

    override suspend fun getSolBalanceSuspend(requestDto: BalanceRequestDto): ResponseState<SolBalanceResponseDTOV3> {
        // The caller's request DTO goes to the service as it is, with no RequestFactory wrapping.
        return hesabimService.getSolBalanceSuspended(requestDto)
    }
}
