/*
 * Backs the store-locator repository by passing every parameter unchanged to
 * NearestStoreRemoteDataSource. Each Flow-returning query is wrapped in apiCall, inherited from
 * BaseRepository. The offer report is the one exception: it awaits the data source directly.
 * Because the class is a singleton, every injection site shares one instance and one data source.
 */
package com.ralvetro.data.network.repositories.neareststore

import com.ralvetro.data.model.request.ShopSpecificOfferBannersResponseDto
import com.ralvetro.data.model.response.report.MarsReportForShopSpecificOffersDTO
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.datasources.neareststore.NearestStoreRemoteDataSource
import com.ralvetro.data.network.repositories.BaseRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class NearestStoreRepositoryImpl @Inject constructor(
    val dataSource: NearestStoreRemoteDataSource
): NearestStoreRepository, BaseRepository() {
    override fun getCityList(company: String) = apiCall {
        dataSource.getCityList(company)
    }

    override fun getCountyList(company: String, cityId: String) = apiCall {
        dataSource.getCountyList(company, cityId)
    }

    override fun getNearestStore(company: String, latitude: String, longitude: String) = apiCall {
        dataSource.getNearestStore(company, latitude, longitude)
    }

    override fun searchStoreList(company: String, cityId: String, countyId: String) = apiCall {
        dataSource.searchStoreList(company, cityId, countyId)
    }

    override fun getBannerList(location: String?) = apiCall {
        dataSource.getBannerList(location)
    }

    /**
     * This override gives its return type explicitly, while the others infer theirs from apiCall.
     */
    override fun getShopSpecificOffersBanners(): Flow<ResponseState<ShopSpecificOfferBannersResponseDto>> = apiCall {
        dataSource.getShopSpecificOffersBanners()
    }

    /**
     * This call skips apiCall, so the data source's ResponseState reaches the caller unchanged,
     * and nothing here catches exceptions the data source throws.
     */
    override suspend fun sendMarsReportForShopSpecificOffers(offerId: Int): ResponseState<MarsReportForShopSpecificOffersDTO> {
        return dataSource.sendMarsReportForShopSpecificOffers(offerId)
    }


}
