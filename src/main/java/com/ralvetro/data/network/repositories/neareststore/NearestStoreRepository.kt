/*
 * Describes the store-locator lookups and the banner and offer queries, each returned as a Flow of
 * ResponseState. The lookups cover cities, counties within a city, the nearest store by
 * coordinates, and a search filtered by city and county. One suspending call sends an offer
 * report.
 */
package com.ralvetro.data.network.repositories.neareststore

import com.ralvetro.data.model.request.ShopSpecificOfferBannersResponseDto
import com.ralvetro.data.model.response.ImageBannerListResponseDTO
import com.ralvetro.data.model.response.StoreLocatorResponseDto
import com.ralvetro.data.model.response.report.MarsReportForShopSpecificOffersDTO
import com.ralvetro.data.network.ResponseState
import kotlinx.coroutines.flow.Flow

interface NearestStoreRepository {
    fun getCityList(company: String): Flow<ResponseState<StoreLocatorResponseDto>>
    fun getCountyList(
        company: String,
        cityId: String
    ): Flow<ResponseState<StoreLocatorResponseDto>>

    /**
     * Coordinates are passed as strings, not numbers, so callers must format them before calling.
     */
    fun getNearestStore(
        company: String,
        latitude: String,
        longitude: String
    ): Flow<ResponseState<StoreLocatorResponseDto>>

    fun searchStoreList(
        company: String,
        cityId: String,
        countyId: String
    ): Flow<ResponseState<StoreLocatorResponseDto>>

    /**
     * location is nullable, and what a null location means is left to the implementation.
     */
    fun getBannerList(location: String?): Flow<ResponseState<ImageBannerListResponseDTO>>

    fun getShopSpecificOffersBanners():
            Flow<ResponseState<ShopSpecificOfferBannersResponseDto>>

    /**
     * Unlike the other members, this is a suspend call that returns a single ResponseState rather
     * than a Flow.
     */
    suspend fun sendMarsReportForShopSpecificOffers(offerId: Int):
            ResponseState<MarsReportForShopSpecificOffersDTO>
}
