/*
 * Retrofit interface for the landing page content endpoints: two GETs fetch the page layout and
 * one component's data by type, and three POSTs cover favorites, product stock and a favorite
 * operation. Every result is a Response wrapping BaseResponseMicroService. The paths start with a
 * slash, so Retrofit resolves them against the base URL's host and drops any path segment in the
 * base URL.
 */
package com.sysabex.passage.landingpage.data.remote

import com.ralvetro.data.model.base.BaseResponseMicroService
import com.sysabex.passage.landingpage.data.remote.dto.componentsresponse.ComponentsData
import com.sysabex.passage.landingpage.data.remote.dto.favoriteinfo.request.FavoriteOperationRequestDto
import com.sysabex.passage.landingpage.data.remote.dto.favoriteinfo.response.FavoriteOperationResponseDto
import com.sysabex.passage.landingpage.data.remote.dto.favoriteinfo.response.FavoritesResponseDto
import com.sysabex.passage.landingpage.data.remote.dto.stock.request.ProductStockRequestDto
import com.sysabex.passage.landingpage.data.remote.dto.stock.response.ProductStockResponseDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PsjLandingPageService {

    /**
     * Retrofit leaves the url query parameter out entirely when url is null.
     */
    @GET("/psj-native/api/content/v1/landing-page/layout")
    suspend fun getComponents(@Query("url") url: String?): Response<BaseResponseMicroService<ComponentsData>>

    /**
     * type is URL-encoded into the path, and a null type makes Retrofit throw
     * IllegalArgumentException while building the request.
     */
    @GET("/psj-native/api/content/v1/landing-page/layout/{type}")
    suspend fun getComponentData(
        @Path("type") type: String?,
        @Query("url") url: String?
    ): Response<BaseResponseMicroService<Any>>

    /**
     * This POST declares no body parameter.
     */
    @POST("/psj-native/api/content/v1/favorite/info")
    suspend fun getFavoriteProducts(): Response<BaseResponseMicroService<FavoritesResponseDto>>

    /**
     * The converter serializes the request DTO as the JSON body.
     */
    @POST("/psj-native/api/content/v1/product/stock")
    suspend fun getProductStock(
        @Body productRequestDto: ProductStockRequestDto?
    ): Response<BaseResponseMicroService<ProductStockResponseDto>>

    @POST("/psj-native/api/content/v1/favorite/operation")
    suspend fun favoriteOperation(
        @Body favoriteOperationRequestDto: FavoriteOperationRequestDto?
    ): Response<BaseResponseMicroService<FavoriteOperationResponseDto>>
}
