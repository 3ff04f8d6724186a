/*
 * Declares the data-layer contract for opportunity lists, one opportunity's detail and promo
 * coupons. Each call returns a Flow of ResponseState around the response DTO, so callers collect
 * results rather than await them.
 */
package com.ralvetro.data.network.repositories.opportunities

import com.ralvetro.data.model.response.opportunities.OpportunitiesResponseDto
import com.ralvetro.data.model.response.opportunities.detail.OpportunitiesDetailResponseDto
import com.ralvetro.data.model.response.opportunities.detail.OpportunityCouponResponseDto
import com.ralvetro.data.network.ResponseState
import kotlinx.coroutines.flow.Flow

interface OpportunitiesRepository {
    fun getOpportunities(): Flow<ResponseState<OpportunitiesResponseDto>>
    /**
     * The overloads differ only in which filters are sent, and each one maps to a matching data
     * source call.
     */
    fun getOpportunities(categoryName: String): Flow<ResponseState<OpportunitiesResponseDto>>
    fun getOpportunities(categoryName: String, isStoryVisible: Boolean): Flow<ResponseState<OpportunitiesResponseDto>>
    fun getOpportunitiesDetail(name: String): Flow<ResponseState<OpportunitiesDetailResponseDto>>
    fun getPromoCoupon(campaignId: String, urlPostFix:String): Flow<ResponseState<OpportunityCouponResponseDto>>
}
