/*
 * Implements UsageRemoteDataSource as an injected singleton that forwards the balance request
 * straight to HesabimService, adding no mapping or error handling.
 */
package com.ralvetro.data.network.datasources.usage

import com.ralvetro.data.model.base.BaseResponseMicroService
import com.ralvetro.data.model.response.BalanceResponseDTOV3
import com.ralvetro.data.network.HesabimService

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.Response

@Singleton
class UsageRemoteDataSourceImpl @Inject constructor(
    private var hesabimService: HesabimService
) : UsageRemoteDataSource {
    /**
     * Status and body checks are left to the caller.
     */
    override suspend fun getBalanceSuspend(): Response<BaseResponseMicroService<BalanceResponseDTOV3>> {
        return hesabimService.getBalanceSuspend()
    }

}
