/*
 * Implements ExploreDataSource by passing each call straight to the Retrofit-backed
 * ExploreMicroService. It returns the raw Retrofit Response without checking status codes or
 * unwrapping bodies, so callers handle errors.
 */
package com.ralvetro.android.onlineislem.ui.main.explore.data.datasource

import com.ralvetro.android.onlineislem.ui.main.explore.data.remote.ExploreMicroService
import com.ralvetro.android.onlineislem.ui.main.explore.domain.datasource.ExploreDataSource
import com.ralvetro.data.model.base.BaseResponseMicroService
import com.ralvetro.data.model.discover.ExploreCategoriesResponseDto
import com.ralvetro.data.model.discover.PrivilegeResponseDto
import com.ralvetro.data.model.loyalty.bizplus.BizPlusResponseDto
import retrofit2.Response

class ExploreDataSourceImpl(
    private val exploreMicroService: ExploreMicroService
) : ExploreDataSource {

    //this function to get PrivilegeData which comes from the server
    override suspend fun getPrivileges(category: String): Response<BaseResponseMicroService<List<PrivilegeResponseDto>>> {
        // The category is non-null here, so the service's null default, which leaves the query
        // out, is never used from this path.
        return exploreMicroService.getPrivileges(category)
    }

    override suspend fun getCategories(): Response<BaseResponseMicroService<List<ExploreCategoriesResponseDto>>> {
        return exploreMicroService.getCategories()
    }

    //this function to get getBizPlus which comes from the server
    override suspend fun getBizPlus(offerIds: String): Response<BaseResponseMicroService<BizPlusResponseDto>> {
        // offerIds goes unchanged into the highPriorityOfferIdSet query value.
        return exploreMicroService.getBizPlus(offerIds)
    }
}
