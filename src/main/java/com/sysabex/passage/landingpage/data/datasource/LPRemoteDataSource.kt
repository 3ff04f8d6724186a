/*
 * Forwards each call unchanged to the matching PsjLandingPageService method and returns the
 * Retrofit Response as is, with no unwrapping, error mapping or caching. Callers must check
 * isSuccessful and the BaseResponseMicroService envelope themselves: HTTP error codes come back as
 * Responses, while I/O failures surface as exceptions from the suspend call. The only state is the
 * injected api, so calls are independent and can be made in any order.
 */
package com.sysabex.passage.landingpage.data.datasource

import com.ralvetro.data.model.base.BaseResponseMicroService
import com.sysabex.passage.landingpage.data.remote.PsjLandingPageService
import com.sysabex.passage.landingpage.data.remote.dto.componentsresponse.ComponentsData
import com.sysabex.passage.landingpage.data.remote.dto.favoriteinfo.request.FavoriteOperationRequestDto
import com.sysabex.passage.landingpage.data.remote.dto.favoriteinfo.response.FavoriteOperationResponseDto
import com.sysabex.passage.landingpage.data.remote.dto.favoriteinfo.response.FavoritesResponseDto
import com.sysabex.passage.landingpage.data.remote.dto.stock.request.ProductStockRequestDto
import com.sysabex.passage.landingpage.data.remote.dto.stock.response.ProductStockResponseDto
import retrofit2.Response

class LPRemoteDataSource(private val api: PsjLandingPageService) {
    suspend fun getComponents(url: String?): Response<BaseResponseMicroService<ComponentsData>> =
        api.getComponents(url)

    /**
     * The payload is typed Any, so its shape depends on type and the caller must convert it.
     */
    suspend fun getComponentData(type: String?, url: String?): Response<BaseResponseMicroService<Any>> =
        api.getComponentData(type, url)

    suspend fun getFavoriteProducts(): Response<BaseResponseMicroService<FavoritesResponseDto>> =
        api.getFavoriteProducts()

    suspend fun getProductStock(productStockRequestDto: ProductStockRequestDto?): Response<BaseResponseMicroService<ProductStockResponseDto>> =
        api.getProductStock(productStockRequestDto)

    suspend fun favoriteOperation(favoriteOperationRequestDto: FavoriteOperationRequestDto?): Response<BaseResponseMicroService<FavoriteOperationResponseDto>> =
        api.favoriteOperation(favoriteOperationRequestDto)
}
