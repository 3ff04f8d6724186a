/*
 * Describes the opportunities calls: a list fetch in three overloads (no arguments, a category, or
 * a category plus a story-visibility flag), a detail lookup by name, and a promo coupon request by
 * campaign id and URL suffix.
 */
package com.ralvetro.data.network.datasources.opportunities

import com.ralvetro.data.model.response.opportunities.OpportunitiesResponseDto
import com.ralvetro.data.model.response.opportunities.detail.OpportunitiesDetailResponseDto
import com.ralvetro.data.model.response.opportunities.detail.OpportunityCouponResponseDto
import com.ralvetro.data.network.ResponseState

interface OpportunitiesRemoteDataSource {
    suspend fun getOpportunities(): ResponseState<OpportunitiesResponseDto>
    suspend fun getOpportunities(
        categoryName: String?,
        isStoryVisible: Boolean
    ): ResponseState<OpportunitiesResponseDto>

    suspend fun getOpportunities(categoryName: String?): ResponseState<OpportunitiesResponseDto>
    suspend fun getOpportunitiesDetail(name: String?): ResponseState<OpportunitiesDetailResponseDto>
    suspend fun getPromoCoupon(
        campaignId: String?,
        urlPostFix: String?
    ): ResponseState<OpportunityCouponResponseDto>
}
