/*
 * Contract for fetching a seamless login token for a named service, returned inside a
 * ResponseState.
 */
package com.ralvetro.data.network.datasources.seamless

import com.ralvetro.data.model.response.SeamlessLoginTokenResponseDTO
import com.ralvetro.data.network.ResponseState

interface SeamlessFlowRemoteDataSource {
    suspend fun getSeamlessLoginTokenForService(serviceName: String) : ResponseState<SeamlessLoginTokenResponseDTO>
}
