/*
 * Implements PassageRepository as an injected singleton that forwards the daily-deals request to
 * PassageRemoteDataSource through apiCall, inherited from BaseRepository.
 */
package com.ralvetro.data.network.repositories.passage

import com.ralvetro.data.model.response.PassageDailyDealsListResponseDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.datasources.passage.PassageRemoteDataSource
import com.ralvetro.data.network.repositories.BaseRepository

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

@Singleton
class PassageRepositoryImpl @Inject constructor(
    private val passageRemoteDataSource: PassageRemoteDataSource
) : BaseRepository(), PassageRepository {
    override fun getPassageDailyDeals(): Flow<ResponseState<PassageDailyDealsListResponseDto>> {
        // The data source call is passed as a lambda and is not run here, so apiCall decides when
        // it runs.
        return apiCall { passageRemoteDataSource.getPassageDailyDeals() }
    }

}
