/*
 * Declares the toggle list fetch and a seamless login token request. Both return the service reply
 * as a response state, and only the token call takes a request built by the caller.
 */
package com.ralvetro.data.network.datasources.toggle

import com.ralvetro.data.model.request.SeamlessLoginTokenRequestDTO
import com.ralvetro.data.model.response.SeamlessLoginTokenResponseDTO
import com.ralvetro.data.model.response.ToggleDto
import com.ralvetro.data.network.ResponseState

interface ToggleRemoteDataSource {
    suspend fun getToggleItems(): ResponseState<ToggleDto>
    suspend fun getSeamlessLoginToken(requestDTO: SeamlessLoginTokenRequestDTO): ResponseState<SeamlessLoginTokenResponseDTO>
}
