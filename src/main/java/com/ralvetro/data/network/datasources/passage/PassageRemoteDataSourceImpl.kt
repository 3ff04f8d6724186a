/*
 * Forwards the daily deals request straight to HesabimService. Unlike the tariff calls, it builds
 * no request DTO and does not use RequestFactory.
 */
package com.ralvetro.data.network.datasources.passage

import com.ralvetro.data.model.response.PassageDailyDealsListResponseDto
import com.ralvetro.data.network.HesabimService
import com.ralvetro.data.network.ResponseState
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PassageRemoteDataSourceImpl @Inject constructor(private var hesabimService: HesabimService) :
    PassageRemoteDataSource {
    override suspend fun getPassageDailyDeals(): ResponseState<PassageDailyDealsListResponseDto> {
        // No arguments or request body are passed, so the result depends only on the service call
        // itself.
        return hesabimService.getPassageDailyDeals()
    }
}
