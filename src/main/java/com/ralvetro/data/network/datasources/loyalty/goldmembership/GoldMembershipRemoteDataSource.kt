/*
 * Declares the suspend contract for gold membership and loyalty offer calls. It covers reading the
 * membership card and its detail, activating membership, and activating or reporting an offer by
 * its id. Every call returns a ResponseState around the matching response DTO, so callers handle
 * success and failure through one type.
 */
package com.ralvetro.data.network.datasources.loyalty.goldmembership

import com.ralvetro.data.model.response.LoyaltyActivateOfferResponseDto
import com.ralvetro.data.model.response.LoyaltyReportResponseDto
import com.ralvetro.data.model.response.loyalty.goldmembership.GoldMembershipActivateResponseDto
import com.ralvetro.data.model.response.loyalty.goldmembership.GoldMembershipDetailResponseDto
import com.ralvetro.data.model.response.loyalty.goldmembership.GoldMembershipMainResponseDto
import com.ralvetro.data.network.ResponseState

interface GoldMembershipRemoteDataSource {
    suspend fun getGoldMembershipCard(): ResponseState<GoldMembershipMainResponseDto>
    suspend fun getGoldMembershipDetail(): ResponseState<GoldMembershipDetailResponseDto>
    suspend fun activateGoldMembership(): ResponseState<GoldMembershipActivateResponseDto>
    suspend fun activateLoyaltyOffer(offerId: String): ResponseState<LoyaltyActivateOfferResponseDto>
    suspend fun reportLoyaltyAction(offerId: String): ResponseState<LoyaltyReportResponseDto>
}
