/*
 * Declares the gift box calls, fetching the gift privilege and reporting an action on an offer,
 * each returning a ResponseState.
 */
package com.ralvetro.data.network.datasources.loyalty

import com.ralvetro.data.model.response.LoyaltyGiftPrivilegeResponseDto
import com.ralvetro.data.model.response.LoyaltyReportResponseDto
import com.ralvetro.data.network.ResponseState

interface GiftBoxPrivilegeRemoteDataSource {

    suspend fun getLoyaltyGiftPrivilege(): ResponseState<LoyaltyGiftPrivilegeResponseDto>

    suspend fun reportLoyaltyAction(offerId: String?): ResponseState<LoyaltyReportResponseDto>

}
