/*
 * Declares two remote calls, fetching toggle items and exchanging a request DTO for a
 * seamless-login token, each exposed as a ResponseState flow.
 */
package com.ralvetro.data.network.repositories.toggle

import com.ralvetro.data.model.request.SeamlessLoginTokenRequestDTO
import com.ralvetro.data.model.response.SeamlessLoginTokenResponseDTO
import com.ralvetro.data.model.response.ToggleDto
import com.ralvetro.data.network.ResponseState
import kotlinx.coroutines.flow.Flow

interface ToggleRepository {

    fun getToggleItems(): Flow<ResponseState<ToggleDto>>

    fun getSeamlessLoginToken(requestDTO: SeamlessLoginTokenRequestDTO): Flow<ResponseState<SeamlessLoginTokenResponseDTO>>

}
