/*
 * Contract for fetching the daily deals list, wrapped in a ResponseState.
 */
package com.ralvetro.data.network.datasources.passage

import com.ralvetro.data.model.response.PassageDailyDealsListResponseDto
import com.ralvetro.data.network.ResponseState

interface PassageRemoteDataSource {
    suspend fun getPassageDailyDeals(): ResponseState<PassageDailyDealsListResponseDto>
}
