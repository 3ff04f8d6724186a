/*
 * Declares the explore feature's suspend network calls. Each returns the raw Retrofit Response
 * around a BaseResponseMicroService envelope, so the HTTP status and the envelope are left for
 * callers to inspect.
 */
package com.ralvetro.android.onlineislem.ui.main.explore.domain.datasource

import com.ralvetro.data.model.base.BaseResponseMicroService
import com.ralvetro.data.model.discover.ExploreCategoriesResponseDto
import com.ralvetro.data.model.discover.PrivilegeResponseDto
import com.ralvetro.data.model.loyalty.bizplus.BizPlusResponseDto
import retrofit2.Response

interface ExploreDataSource {
    suspend fun getBizPlus(offerIds: String): Response<BaseResponseMicroService<BizPlusResponseDto>>
    suspend fun getCategories(): Response<BaseResponseMicroService<List<ExploreCategoriesResponseDto>>>
    suspend fun getPrivileges(category: String): Response<BaseResponseMicroService<List<PrivilegeResponseDto>>>
}
