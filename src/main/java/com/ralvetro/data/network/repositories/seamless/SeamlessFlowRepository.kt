/*
 * Declares how to request a seamless login token for a named service, delivered as a Flow of
 * ResponseState.
 */
package com.ralvetro.data.network.repositories.seamless

import com.ralvetro.data.model.response.SeamlessLoginTokenResponseDTO
import com.ralvetro.data.network.ResponseState
import kotlinx.coroutines.flow.Flow

interface SeamlessFlowRepository {
    fun getSeamlessLoginTokenForService(serviceName: String): Flow<ResponseState<SeamlessLoginTokenResponseDTO>>
}
