/*
 * Implements the reopen contract by passing the three arguments unchanged to the remote data
 * source inside BaseRepository's apiCall. The flow that apiCall builds is returned as is.
 */
package com.ralvetro.data.network.repositories.support.demands.reopen

import com.ralvetro.data.model.response.demand.SendDemandResponseDTO
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.datasources.support.demands.reopen.ReopenDemandRemoteDataSource
import com.ralvetro.data.network.repositories.BaseRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

/**
 * The only field is the data source, so the repository keeps no state from one call to the next.
 */
@Singleton
class ReopenDemandRepositoryImpl @Inject constructor(
    private val reopenDemandRemoteDataSource: ReopenDemandRemoteDataSource,
) : ReopenDemandRepository, BaseRepository() {
    override fun reOpenDemand(
        demandId: String,
        demandCategoryId: String?,
        demandDesc: String,
    ): Flow<ResponseState<SendDemandResponseDTO>> {
        return apiCall {
            // Arguments go in declared order, and a null category id is passed straight through.
            // The call is made inside the apiCall block, not directly.
            reopenDemandRemoteDataSource.reOpenDemand(demandId,demandCategoryId,demandDesc)
        }
    }
}
