/*
 * Declares a suspend call fetching the balance as a raw Retrofit response wrapping
 * BaseResponseMicroService.
 */
package com.ralvetro.data.network.datasources.usage

import com.ralvetro.data.model.base.BaseResponseMicroService
import com.ralvetro.data.model.response.BalanceResponseDTOV3

import retrofit2.Response

interface UsageRemoteDataSource {
    suspend fun getBalanceSuspend(): Response<BaseResponseMicroService<BalanceResponseDTOV3>>
}
