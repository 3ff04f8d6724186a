/*
 * Fetches the auth token by building a default GetAuthTokenRequestDTO, passing it through
 * RequestFactory.getRequestDto and sending it with HesabimService. The service's ResponseState is
 * returned unchanged.
 */
package com.ralvetro.data.network.datasources.mainweb

import com.ralvetro.data.model.request.GetAuthTokenRequestDTO
import com.ralvetro.data.model.response.GetAuthTokenResponseDTO
import com.ralvetro.data.network.HesabimService
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope means the injector shares one instance, and it keeps no state of its own beyond
 * the service.
 */
@Singleton
class MainWebRemoteDataSourceImpl @Inject constructor(
    private val hesabimService: HesabimService,
) : MainWebRemoteDataSource {

    override suspend fun getAuthToken(): ResponseState<GetAuthTokenResponseDTO> =
        hesabimService.getTransferAuthTokenWithCoroutine(
            RequestFactory.getRequestDto(GetAuthTokenRequestDTO())
        )
}
