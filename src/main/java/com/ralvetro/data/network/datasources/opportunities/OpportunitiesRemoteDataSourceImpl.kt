/*
 * Implements the opportunities contract by forwarding each argument straight to the matching
 * HesabimService method. Nothing is wrapped through RequestFactory and no local state is kept.
 * Every result is the service's ResponseState, returned unchanged.
 */
package com.ralvetro.data.network.datasources.opportunities

import com.ralvetro.data.model.response.opportunities.OpportunitiesResponseDto
import com.ralvetro.data.model.response.opportunities.detail.OpportunitiesDetailResponseDto
import com.ralvetro.data.model.response.opportunities.detail.OpportunityCouponResponseDto
import com.ralvetro.data.network.HesabimService
import com.ralvetro.data.network.ResponseState

import javax.inject.Inject

class OpportunitiesRemoteDataSourceImpl @Inject constructor(
    private val hesabimService: HesabimService
) : OpportunitiesRemoteDataSource {

    override suspend fun getOpportunities(): ResponseState<OpportunitiesResponseDto> {
        return hesabimService.getOpportunities()
    }

    /**
     * Overload resolution picks this method for a category plus a flag. Each overload calls the
     * service overload with the same parameter list, so reordering or dropping an argument changes
     * which service method runs.
     */
    override suspend fun getOpportunities(
        categoryName: String?,
        isStoryVisible: Boolean
    ): ResponseState<OpportunitiesResponseDto> {
        return hesabimService.getOpportunities(categoryName, isStoryVisible)
    }

    override suspend fun getOpportunities(categoryName: String?): ResponseState<OpportunitiesResponseDto> {
        return hesabimService.getOpportunities(categoryName)
    }

    override suspend fun getOpportunitiesDetail(name: String?): ResponseState<OpportunitiesDetailResponseDto> {
        return hesabimService.getOpportunitiesDetail(name)
    }

    /**
     * campaignId and urlPostFix are passed through as they are, even when null.
     */
    override suspend fun getPromoCoupon(
        campaignId: String?,
        urlPostFix: String?
    ): ResponseState<OpportunityCouponResponseDto> {
        return hesabimService.getPromoCoupon(campaignId, urlPostFix)
    }

}
