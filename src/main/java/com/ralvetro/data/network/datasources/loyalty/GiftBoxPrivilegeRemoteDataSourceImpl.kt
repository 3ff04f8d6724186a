/*
 * Implements the gift box calls as thin suspend wrappers over the injected singleton service;
 * reporting builds the same request as LoyaltyRemoteDataSourceImpl.reportLoyaltyAction and calls
 * the same service method.
 */
package com.ralvetro.data.network.datasources.loyalty

import com.ralvetro.data.model.request.LoyaltyReportRequestDto
import com.ralvetro.data.model.response.LoyaltyGiftPrivilegeResponseDto
import com.ralvetro.data.model.response.LoyaltyReportResponseDto
import com.ralvetro.data.network.HesabimService
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GiftBoxPrivilegeRemoteDataSourceImpl @Inject constructor(
        private val hesabimService: HesabimService
) : GiftBoxPrivilegeRemoteDataSource {

    override suspend fun getLoyaltyGiftPrivilege(): ResponseState<LoyaltyGiftPrivilegeResponseDto> {
        // No request body is built here, so nothing from RequestFactory is attached to this call.
        return hesabimService.getLoyaltyGiftPrivilegeSuspend()
    }

    /**
     * Like the loyalty source, the report request goes through the request factory, which fills
     * the common request fields.
     */
    override suspend fun reportLoyaltyAction(offerId: String?): ResponseState<LoyaltyReportResponseDto> {
        // A null offerId goes into the request unchanged, since no check is made here.
        return hesabimService.reportLoyaltyActionSuspend(RequestFactory.getRequestDto(LoyaltyReportRequestDto(offerId)))
    }
}
