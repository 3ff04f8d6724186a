/*
 * Declares how gift-box privileges are fetched and how a loyalty action on an offer is reported,
 * with each result delivered as a Flow of ResponseState.
 */
package com.ralvetro.data.network.repositories.loyalty

import com.ralvetro.data.model.response.LoyaltyGiftPrivilegeResponseDto
import com.ralvetro.data.model.response.LoyaltyReportResponseDto
import com.ralvetro.data.network.ResponseState

import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

@Singleton
interface GiftBoxPrivilegeRepository {
    fun getPrivilegeList() : Flow<ResponseState<LoyaltyGiftPrivilegeResponseDto>>
    /**
     * offerId is non-null here, while LoyaltyRepository's method of the same name accepts null.
     */
    fun reportLoyaltyAction(offerId: String): Flow<ResponseState<LoyaltyReportResponseDto>>
}
