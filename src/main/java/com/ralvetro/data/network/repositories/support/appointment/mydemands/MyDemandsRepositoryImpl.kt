/*
 * Implements MyDemandsRepository with a single call: getDemandList hands the
 * MyDemandsRemoteDataSource request to apiCall from BaseRepository, which yields a Flow of
 * ResponseState. The data source is exposed as a public val.
 */
package com.ralvetro.data.network.repositories.support.appointment.mydemands

import com.ralvetro.data.model.response.demand.DemandListResponseDTO
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.datasources.support.mydemands.MyDemandsRemoteDataSource
import com.ralvetro.data.network.repositories.BaseRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class MyDemandsRepositoryImpl @Inject constructor(val dataSource: MyDemandsRemoteDataSource) : BaseRepository(), MyDemandsRepository {

    override fun getDemandList(): Flow<ResponseState<DemandListResponseDTO>> = apiCall {
        dataSource.getDemandList()
    }
}
