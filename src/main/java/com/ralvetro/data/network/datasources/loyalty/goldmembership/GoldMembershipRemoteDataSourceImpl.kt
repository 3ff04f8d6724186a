/*
 * Implements the gold membership contract by delegating each call straight to HesabimService and
 * returning its ResponseState unchanged. The two read calls send no body. The three write calls
 * build their request DTO, wrap it with RequestFactory.getRequestDto, and send that. The class
 * holds no state beyond the injected service.
 */
package com.ralvetro.data.network.datasources.loyalty.goldmembership

import com.ralvetro.data.model.request.LoyaltyActivateOfferRequestDto
import com.ralvetro.data.model.request.LoyaltyReportRequestDto
import com.ralvetro.data.model.request.loyalty.GoldMembershipActivateRequestDto
import com.ralvetro.data.model.response.LoyaltyActivateOfferResponseDto
import com.ralvetro.data.model.response.LoyaltyReportResponseDto
import com.ralvetro.data.model.response.loyalty.goldmembership.GoldMembershipActivateResponseDto
import com.ralvetro.data.model.response.loyalty.goldmembership.GoldMembershipDetailResponseDto
import com.ralvetro.data.model.response.loyalty.goldmembership.GoldMembershipMainResponseDto
import com.ralvetro.data.network.HesabimService
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope means every injection point shares one instance over the same HesabimService.
 */
@Singleton
class GoldMembershipRemoteDataSourceImpl @Inject constructor(private val hesabimService: HesabimService) :
    GoldMembershipRemoteDataSource {
    override suspend fun getGoldMembershipCard(): ResponseState<GoldMembershipMainResponseDto> {
        return hesabimService.getGoldMembershipCard()
    }

    override suspend fun getGoldMembershipDetail(): ResponseState<GoldMembershipDetailResponseDto> {
        return hesabimService.getGoldMembershipDetail()
    }

    override suspend fun activateGoldMembership(): ResponseState<GoldMembershipActivateResponseDto> {
        return hesabimService.activateGoldMembership(RequestFactory.getRequestDto(GoldMembershipActivateRequestDto()))
    }

    override suspend fun activateLoyaltyOffer(offerId: String): ResponseState<LoyaltyActivateOfferResponseDto> {
        // The offer id goes into the request DTO as given; nothing here checks for a blank id.
        return hesabimService.activateLoyaltyOfferSuspend(RequestFactory.getRequestDto(LoyaltyActivateOfferRequestDto(offerId)))
    }

    override suspend fun reportLoyaltyAction(offerId: String): ResponseState<LoyaltyReportResponseDto> {
        // Uses the same offer id request shape as activation but a separate report endpoint.
        return hesabimService.reportLoyaltyActionSuspend(RequestFactory.getRequestDto(LoyaltyReportRequestDto(offerId)))
    }
}
