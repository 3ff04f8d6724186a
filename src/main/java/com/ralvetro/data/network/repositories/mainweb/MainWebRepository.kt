/*
 * Declares the single operation for fetching an auth token, exposed as a stream of response
 * states.
 */
package com.ralvetro.data.network.repositories.mainweb

import com.ralvetro.data.model.response.GetAuthTokenResponseDTO
import com.ralvetro.data.network.ResponseState
import kotlinx.coroutines.flow.Flow

interface MainWebRepository {

    fun getAuthToken(): Flow<ResponseState<GetAuthTokenResponseDTO>>

}
