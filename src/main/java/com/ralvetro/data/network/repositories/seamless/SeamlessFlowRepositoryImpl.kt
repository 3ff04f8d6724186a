/*
 * Implements SeamlessFlowRepository by passing the remote data source's token request to
 * BaseRepository's apiCall, which builds the returned Flow.
 */
package com.ralvetro.data.network.repositories.seamless

import com.ralvetro.data.model.response.SeamlessLoginTokenResponseDTO
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.datasources.seamless.SeamlessFlowRemoteDataSource
import com.ralvetro.data.network.repositories.BaseRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class SeamlessFlowRepositoryImpl @Inject constructor(
    private val dataSource: SeamlessFlowRemoteDataSource,
) : BaseRepository(), SeamlessFlowRepository {

    /**
     * serviceName reaches the data source unchanged, and the call sits inside a lambda, so apiCall
     * decides when it runs.
     */
    override fun getSeamlessLoginTokenForService(serviceName: String): Flow<ResponseState<SeamlessLoginTokenResponseDTO>> =
        apiCall { dataSource.getSeamlessLoginTokenForService(serviceName) }
}
