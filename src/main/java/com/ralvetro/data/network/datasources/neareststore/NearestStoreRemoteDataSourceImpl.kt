/*
 * Implements store lookup by turning each call's arguments into a request DTO, passing it through
 * RequestFactory.getRequestDto and sending it with HesabimService. The service's ResponseState
 * comes back unchanged. Nothing is cached or mapped here, so every call reaches the service. The
 * two offer calls skip the factory: one sends no body, and the other sends the offer id with a
 * fixed request type.
 */
package com.ralvetro.data.network.datasources.neareststore

import com.ralvetro.data.model.request.CityListRequestDto
import com.ralvetro.data.model.request.CountyListRequestDto
import com.ralvetro.data.model.request.ImageBannerRequestDto
import com.ralvetro.data.model.request.SearchStoreRequestDto
import com.ralvetro.data.model.request.ShopSpecificOfferBannersResponseDto
import com.ralvetro.data.model.request.StoreLocatorRequestDto
import com.ralvetro.data.model.response.ImageBannerListResponseDTO
import com.ralvetro.data.model.response.StoreLocatorResponseDto
import com.ralvetro.data.model.response.report.MarsReportForShopSpecificOffersDTO
import com.ralvetro.data.network.HesabimService
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NearestStoreRemoteDataSourceImpl @Inject constructor(
    private val service: HesabimService
) : NearestStoreRemoteDataSource {

    override suspend fun getNearestStore(
        company: String,
        latitude: String,
        longitude: String
    ): ResponseState<StoreLocatorResponseDto> {
        // Fields are set with apply on a DTO built by its no-argument constructor. The coordinates
        // stay strings as the caller gave them; no parsing or range check happens here.
        val request = StoreLocatorRequestDto().apply {
            this.company = company
            this.latitude = latitude
            this.longitude = longitude
        }
        // The DTO goes through RequestFactory.getRequestDto before it is sent, as in the other
        // lookup calls.
        return service.getNearestStore(RequestFactory.getRequestDto(request))
    }

    /**
     * Sends only the company, and the city list comes back in the same StoreLocatorResponseDto
     * shape as the nearest-store reply.
     */
    override suspend fun getCityList(company: String): ResponseState<StoreLocatorResponseDto> {
        val requestDto = CityListRequestDto().apply {
            this.company = company
        }
        return service.getCityList(RequestFactory.getRequestDto(requestDto))
    }

    override suspend fun getCountyList(company: String, cityId: String): ResponseState<StoreLocatorResponseDto> {
        val countyListRequestDto = CountyListRequestDto().apply {
            this.cityId = cityId
        }
        return service.getCountyList(RequestFactory.getRequestDto(countyListRequestDto))
    }

    override suspend fun searchStoreList(
        company: String,
        cityId: String,
        countyId: String
    ): ResponseState<StoreLocatorResponseDto> {
        // All three keys go into one request, so a county search also carries its city and
        // company.
        val requestDto = SearchStoreRequestDto().apply {
            this.company = company
            this.cityId = cityId
            this.countyId = countyId
        }
        return service.searchStoreList(RequestFactory.getRequestDto(requestDto))
    }

    /**
     * The banner key is fixed to "SYSABEX_STORE" and big images are off; only the location
     * changes.
     */
    override suspend fun getBannerList(location: String?): ResponseState<ImageBannerListResponseDTO> = service.getBannerList(
        RequestFactory.getRequestDto(
            ImageBannerRequestDto(
                bannerUniqKey = "SYSABEX_STORE",
                isBigImage = false,
                location = location,
            )
        )
    )

    /**
     * No request body is built; the service call takes no arguments.
     */
    override suspend fun getShopSpecificOffersBanners(): ResponseState<ShopSpecificOfferBannersResponseDto> =
        service.getShopSpecificOffersBanners()

    /**
     * The request type is fixed to STORE_OFFER, so every report from this source is tagged as a
     * store offer and only the offer id changes.
     */
    override suspend fun sendMarsReportForShopSpecificOffers(offerId: Int): ResponseState<MarsReportForShopSpecificOffersDTO> =
        service.sendMarsReportForShopSpecificOffers(offerId, requestType = "STORE_OFFER")
}
