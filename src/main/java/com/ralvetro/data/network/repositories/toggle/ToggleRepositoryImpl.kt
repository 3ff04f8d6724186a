/*
 * Implements both toggle calls by delegating to the remote data source inside BaseRepository's
 * apiCall. Neither method transforms its input or output, and they share only the injected data
 * source.
 */
package com.ralvetro.data.network.repositories.toggle

import com.ralvetro.data.model.request.SeamlessLoginTokenRequestDTO
import com.ralvetro.data.model.response.SeamlessLoginTokenResponseDTO
import com.ralvetro.data.model.response.ToggleDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.datasources.toggle.ToggleRemoteDataSource
import com.ralvetro.data.network.repositories.BaseRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

/**
 * Listing the base class before the interface changes nothing in Kotlin; it only differs in order
 * from the other implementations.
 */
@Singleton
class ToggleRepositoryImpl @Inject constructor(
    private val toggleRemoteDataSource : ToggleRemoteDataSource
) : BaseRepository(), ToggleRepository {
    override fun getToggleItems(): Flow<ResponseState<ToggleDto>> {
        return apiCall {
            toggleRemoteDataSource.getToggleItems()
        }
    }

    override fun getSeamlessLoginToken(requestDTO: SeamlessLoginTokenRequestDTO): Flow<ResponseState<SeamlessLoginTokenResponseDTO>> {
        return apiCall {
            // The request DTO is forwarded as received, and the token is delivered only through
            // the flow that apiCall returns.
            toggleRemoteDataSource.getSeamlessLoginToken(requestDTO)
        }
    }
}
