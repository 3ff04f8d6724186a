/*
 * Declares the suspending data source the explore screen reads: its categories, the privileges for
 * one category string, and BizPlus data for an offer-ids string. Each response comes back wrapped
 * twice, in Kotlin's Result and then MSResult.
 */
package com.ralvetro.android.onlineislem.ui.main.explore.domain.repository

import com.ralvetro.data.model.discover.ExploreCategoriesResponseDto
import com.ralvetro.data.model.discover.PrivilegeResponseDto
import com.ralvetro.data.model.loyalty.bizplus.BizPlusResponseDto
import com.ralvetro.data.network.MSResult

interface ExploreRepository {

    suspend fun getCategories(): Result<MSResult<List<ExploreCategoriesResponseDto>>>

    suspend fun getPrivileges(category: String): Result<MSResult<List<PrivilegeResponseDto>>>

    /**
     * Offer ids are passed as one String, not a list.
     */
    suspend fun getBizPlus(offerIds: String): Result<MSResult<BizPlusResponseDto>>

}
