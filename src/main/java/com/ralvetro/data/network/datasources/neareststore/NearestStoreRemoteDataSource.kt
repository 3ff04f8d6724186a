/*
 * Declares the network calls behind store search, store banners and store-offer reports. Each call
 * suspends and returns its DTO inside ResponseState, so callers check the state before reading
 * data. A store can be found in two ways: by coordinates, or by company, city and county keys that
 * narrow the search step by step.
 */
package com.ralvetro.data.network.datasources.neareststore

import com.ralvetro.data.model.request.ShopSpecificOfferBannersResponseDto
import com.ralvetro.data.model.response.ImageBannerListResponseDTO
import com.ralvetro.data.model.response.StoreLocatorResponseDto
import com.ralvetro.data.model.response.report.MarsReportForShopSpecificOffersDTO
import com.ralvetro.data.network.ResponseState

interface NearestStoreRemoteDataSource {
    suspend fun getNearestStore(
        company: String,
        latitude: String,
        longitude: String
    ): ResponseState<StoreLocatorResponseDto>

    suspend fun getCityList(company: String): ResponseState<StoreLocatorResponseDto>

    suspend fun getCountyList(company: String, cityId: String): ResponseState<StoreLocatorResponseDto>

    /**
     * Takes the same three keys the list calls use (company, city and county) and returns the same
     * StoreLocatorResponseDto shape as the other lookups.
     */
    suspend fun searchStoreList(
        company: String,
        cityId: String,
        countyId: String
    ): ResponseState<StoreLocatorResponseDto>

    /**
     * location is nullable, so a banner list can be requested without one.
     */
    suspend fun getBannerList(
        location: String?
    ): ResponseState<ImageBannerListResponseDTO>

    suspend fun getShopSpecificOffersBanners(): ResponseState<ShopSpecificOfferBannersResponseDto>

    suspend fun sendMarsReportForShopSpecificOffers(offerId: Int): ResponseState<MarsReportForShopSpecificOffersDTO>
}
