/*
 * Retrofit declarations for three GET endpoints under the same explore path. Each wraps its body
 * in BaseResponseMicroService and returns the full Response, so callers can see status codes.
 */
package com.ralvetro.android.onlineislem.ui.main.explore.data.remote

import com.ralvetro.data.model.base.BaseResponseMicroService
import com.ralvetro.data.model.discover.ExploreCategoriesResponseDto
import com.ralvetro.data.model.discover.PrivilegeResponseDto
import com.ralvetro.data.model.loyalty.bizplus.BizPlusResponseDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ExploreMicroService {
    @GET("/turkcellim_native/explore/privileges")
    suspend fun getPrivileges(
        @Query("category") category: String? = null
    ): Response<BaseResponseMicroService<List<PrivilegeResponseDto>>>

    @GET("/turkcellim_native/explore/bizplus")
    suspend fun getBizPlus(
        @Query("highPriorityOfferIdSet") offerIds: String? = null,
    ): Response<BaseResponseMicroService<BizPlusResponseDto>>

    @GET("/turkcellim_native/explore/categories")
    suspend fun getCategories(): Response<BaseResponseMicroService<List<ExploreCategoriesResponseDto>>>
}
