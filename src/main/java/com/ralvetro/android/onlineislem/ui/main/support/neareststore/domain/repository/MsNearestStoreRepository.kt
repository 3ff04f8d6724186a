/*
 * Declares the suspend lookups behind the nearest-store screen: cities, counties by city id,
 * stores by city and district ids, or one store from coordinates. Every call wraps an MSResult in
 * Kotlin's Result.
 */
package com.ralvetro.android.onlineislem.ui.main.support.neareststore.domain.repository

import com.ralvetro.android.onlineislem.ui.main.support.neareststore.data.response.NearestStoreCityResponseDto
import com.ralvetro.android.onlineislem.ui.main.support.neareststore.data.response.NearestStoreCountyResponseDto
import com.ralvetro.android.onlineislem.ui.main.support.neareststore.data.response.NearestStoreSearchResponseDto
import com.ralvetro.data.network.MSResult

interface MsNearestStoreRepository {
    suspend fun getCityList(): Result<MSResult<List<NearestStoreCityResponseDto>>>

    suspend fun getCountyList(cityId: String): Result<MSResult<List<NearestStoreCountyResponseDto>>>

    suspend fun searchStoreList(
        cityId: String,
        districtId: String
    ): Result<MSResult<List<NearestStoreSearchResponseDto>>>

    /**
     * Coordinates travel as Strings, so the caller decides their formatting; unlike the search,
     * this returns one DTO rather than a list.
     */
    suspend fun getNearestStore(
        latitude: String,
        longitude: String,
    ): Result<MSResult<NearestStoreSearchResponseDto>>
}
