/*
 * Declares the one suspending call that fetches an auth token, wrapped in ResponseState.
 */
package com.ralvetro.data.network.datasources.mainweb

import com.ralvetro.data.model.response.GetAuthTokenResponseDTO
import com.ralvetro.data.network.ResponseState

interface MainWebRemoteDataSource {
    suspend fun getAuthToken(): ResponseState<GetAuthTokenResponseDTO>
}
