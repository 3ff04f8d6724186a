/*
 * Forwards both toggle calls to HesabimService with no RequestFactory step, so the token request
 * reaches the service in the form the caller built it.
 */
package com.ralvetro.data.network.datasources.toggle

import com.ralvetro.data.model.request.SeamlessLoginTokenRequestDTO
import com.ralvetro.data.model.response.SeamlessLoginTokenResponseDTO
import com.ralvetro.data.model.response.ToggleDto
import com.ralvetro.data.network.HesabimService
import com.ralvetro.data.network.ResponseState

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ToggleRemoteDataSourceImpl @Inject constructor(private var hesabimService: HesabimService) :
    ToggleRemoteDataSource {

    override suspend fun getToggleItems(): ResponseState<ToggleDto> {
        return hesabimService.getToggleItems()
    }

    override suspend fun getSeamlessLoginToken(requestDTO: SeamlessLoginTokenRequestDTO): ResponseState<SeamlessLoginTokenResponseDTO> {
        // The service's token call already returns a response state, so its result is returned
        // with no conversion.
        return hesabimService.getSeamlessLoginTokenForServiceWithResponseState(requestDTO)
    }
}
