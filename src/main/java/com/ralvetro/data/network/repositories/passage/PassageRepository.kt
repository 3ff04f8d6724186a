/*
 * Contract for fetching passage daily deals, taking no parameters and returning a Flow of
 * ResponseState values.
 */
package com.ralvetro.data.network.repositories.passage

import com.ralvetro.data.model.response.PassageDailyDealsListResponseDto
import com.ralvetro.data.network.ResponseState

import kotlinx.coroutines.flow.Flow

interface PassageRepository {
    fun getPassageDailyDeals(): Flow<ResponseState<PassageDailyDealsListResponseDto>>
}
