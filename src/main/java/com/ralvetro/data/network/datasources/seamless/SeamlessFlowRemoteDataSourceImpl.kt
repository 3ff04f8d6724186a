/*
 * Wraps the service name in a SeamlessLoginTokenRequestDTO, passes it through
 * RequestFactory.getRequestDto and returns the ResponseState from SeamlessFlowMicroService. That
 * is a separate API from the HesabimService the other data sources here use, and nothing in this
 * class alters the name or the result.
 */
package com.ralvetro.data.network.datasources.seamless

import com.ralvetro.data.model.request.SeamlessLoginTokenRequestDTO
import com.ralvetro.data.model.response.SeamlessLoginTokenResponseDTO
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.api.SeamlessFlowMicroService
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SeamlessFlowRemoteDataSourceImpl @Inject constructor(
   private val seamlessFlowMicroService: SeamlessFlowMicroService
) : SeamlessFlowRemoteDataSource {
    override suspend fun getSeamlessLoginTokenForService(serviceName: String):
            ResponseState<SeamlessLoginTokenResponseDTO> {
        return seamlessFlowMicroService.getSeamlessLoginTokenForService(RequestFactory.getRequestDto(
            SeamlessLoginTokenRequestDTO(serviceName)))
    }
}
