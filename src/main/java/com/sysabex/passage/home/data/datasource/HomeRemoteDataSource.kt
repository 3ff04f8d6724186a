/*
 * Passes home-screen requests straight through to the Retrofit service, one method per endpoint,
 * and leaves the results untouched. Each call suspends and returns the raw Retrofit Response, so
 * callers check the HTTP status and unwrap the envelope's data.
 */
package com.sysabex.passage.home.data.datasource

import com.ralvetro.data.model.base.BaseResponseMicroService
import com.sysabex.passage.home.data.remote.PsjHomeService
import com.sysabex.passage.landingpage.data.remote.dto.componentsresponse.ComponentsData
import com.sysabex.passage.home.data.remote.dto.favoriteinfo.request.FavoriteOperationRequestDto
import com.sysabex.passage.home.data.remote.dto.favoriteinfo.response.FavoriteOperationResponseDto
import com.sysabex.passage.home.data.remote.dto.favoriteinfo.response.FavoritesResponseDto

import retrofit2.Response

class HomeRemoteDataSource(private val api: PsjHomeService) {

    suspend fun getComponents(): Response<BaseResponseMicroService<ComponentsData>> {
        return api.getComponents()
    }

    /**
     * The envelope's data comes back typed as Any, so whoever reads it must inspect or cast it for
     * each component type.
     */
    suspend fun getComponentData(type: String): Response<BaseResponseMicroService<Any>> {
        return api.getComponentData(type = type)
    }

    suspend fun getFavoriteProducts(): Response<BaseResponseMicroService<FavoritesResponseDto>> {
        return api.getFavoriteProducts()
    }

    suspend fun favoriteOperation(favoriteOperationRequestDto: FavoriteOperationRequestDto): Response<BaseResponseMicroService<FavoriteOperationResponseDto>> {
        return api.favoriteOperation(favoriteOperationRequestDto = favoriteOperationRequestDto)
    }
}
