/*
 * Declares the gold membership and loyalty offer operations of the data layer. Four of the calls
 * return a Flow of ResponseState for callers to collect. Reporting an offer action is a suspend
 * call that yields a single ResponseState and must run inside a coroutine.
 */
package com.ralvetro.data.network.repositories.loyalty.goldmembership

import com.ralvetro.data.model.response.LoyaltyActivateOfferResponseDto
import com.ralvetro.data.model.response.LoyaltyReportResponseDto
import com.ralvetro.data.model.response.loyalty.goldmembership.GoldMembershipActivateResponseDto
import com.ralvetro.data.model.response.loyalty.goldmembership.GoldMembershipDetailResponseDto
import com.ralvetro.data.model.response.loyalty.goldmembership.GoldMembershipMainResponseDto
import com.ralvetro.data.network.ResponseState

import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

@Singleton
interface GoldMembershipRepository {

    fun getGoldMembershipCard(): Flow<ResponseState<GoldMembershipMainResponseDto>>

    fun getGoldMembershipDetail(): Flow<ResponseState<GoldMembershipDetailResponseDto>>

    fun activateGoldMembership(): Flow<ResponseState<GoldMembershipActivateResponseDto>>

    /**
     * The offer identifier is the only input here, while the membership activation call takes
     * none.
     */
    fun activateLoyaltyOffer(offerId: String): Flow<ResponseState<LoyaltyActivateOfferResponseDto>>

    suspend fun reportLoyaltyAction(offerId: String): ResponseState<LoyaltyReportResponseDto>
}
