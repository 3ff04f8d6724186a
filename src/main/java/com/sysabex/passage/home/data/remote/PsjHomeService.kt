/*
 * Declares the Retrofit endpoints for homepage components and favorite products. Every method
 * suspends and returns a Response wrapping the shared envelope, so an error status arrives as a
 * Response rather than a thrown exception, while network failures still throw.
 */
package com.sysabex.passage.home.data.remote

import com.ralvetro.data.model.base.BaseResponseMicroService
import com.sysabex.passage.landingpage.data.remote.dto.componentsresponse.ComponentsData
import com.sysabex.passage.home.data.remote.dto.favoriteinfo.request.FavoriteOperationRequestDto
import com.sysabex.passage.home.data.remote.dto.favoriteinfo.response.FavoriteOperationResponseDto
import com.sysabex.passage.home.data.remote.dto.favoriteinfo.response.FavoritesResponseDto

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PsjHomeService {

    @GET("/psj-native/api/content/v1/homepage/components")
    suspend fun getComponents(): Response<BaseResponseMicroService<ComponentsData>>

    /**
     * The type argument fills the {type} path segment, and Retrofit URL-encodes it; the body's
     * data is left untyped.
     */
    @GET("/psj-native/api/content/v1/homepage/components/{type}")
    suspend fun getComponentData(
        @Path("type") type: String
    ): Response<BaseResponseMicroService<Any>>

    /**
     * Sent as a POST but takes no body parameter.
     */
    @POST("/psj-native/api/content/v1/favorite/info")
    suspend fun getFavoriteProducts(): Response<BaseResponseMicroService<FavoritesResponseDto>>

    @POST("/psj-native/api/content/v1/favorite/operation")
    suspend fun favoriteOperation(
        @Body favoriteOperationRequestDto: FavoriteOperationRequestDto
    ): Response<BaseResponseMicroService<FavoriteOperationResponseDto>>
}
