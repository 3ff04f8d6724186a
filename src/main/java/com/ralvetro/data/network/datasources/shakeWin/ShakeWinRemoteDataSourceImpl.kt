/*
 * Sends ShakeWin requests through the injected HesabimService, one service call per interface
 * method. Every method passes its request through RequestFactory.getRequestDto before the call and
 * returns the service's ResponseState unchanged. Only the eligibility check builds its own request
 * DTO, from categoryId. The singleton keeps no state besides the service, so calls need no set
 * order.
 */
package com.ralvetro.data.network.datasources.shakeWin

import com.ralvetro.data.model.request.ShakeWinActivateRequestDto
import com.ralvetro.data.model.request.ShakeWinCheckRequestDto
import com.ralvetro.data.model.request.ShakeWinSelectedRelatedRequestDto
import com.ralvetro.data.model.request.ShakeWinShareOfferRequestDto
import com.ralvetro.data.model.response.ShakeWinActivateResponseDto
import com.ralvetro.data.model.response.ShakeWinCheckResponseDto
import com.ralvetro.data.model.response.ShakeWinSelectedRelatedResponseDto
import com.ralvetro.data.network.HesabimService
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ShakeWinRemoteDataSourceImpl @Inject constructor(
    private val hesabimService: HesabimService
) : ShakeWinDataSource {

    override suspend fun checkEligibility(categoryId: String?): ResponseState<ShakeWinCheckResponseDto> {
        // A null categoryId goes into ShakeWinCheckRequestDto as null, with no default put in its
        // place.
        val reqDto = RequestFactory.getRequestDto(
            ShakeWinCheckRequestDto(categoryId = categoryId)
        )
        return hesabimService.shakeWinCheckEligibility(reqDto)
    }

    override suspend fun activateOffer(req: ShakeWinActivateRequestDto): ResponseState<ShakeWinActivateResponseDto> {
        // Free and paid activation take the same request type and differ only in which service
        // call they reach.
        return hesabimService.shakeWinActivateOfferSuspend(RequestFactory.getRequestDto(req))
    }

    override suspend fun activatePaidOffer(req: ShakeWinActivateRequestDto): ResponseState<ShakeWinActivateResponseDto> {
        return hesabimService.shakeWinActivatePaidOfferSuspend(RequestFactory.getRequestDto(req))
    }

    override suspend fun shareOffer(req: ShakeWinShareOfferRequestDto): ResponseState<ShakeWinActivateResponseDto> {
        // The result is an activate response, the same type that both activation calls return.
        return hesabimService.shareOfferSuspend(RequestFactory.getRequestDto(req))
    }

    override suspend fun selectedRelatedOffer(req: ShakeWinSelectedRelatedRequestDto): ResponseState<ShakeWinSelectedRelatedResponseDto> {
        // The related-offer call has its own response type, unlike sharing and activation.
        return hesabimService.selectedRelatedOffer(RequestFactory.getRequestDto(req))
    }
}
