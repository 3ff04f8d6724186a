/*
 * Delegates the saved-card calls to HesabimService. Only the unlink call is wrapped with
 * RequestFactory.getRequestDto. The token call sends a locally built DTO, and the card-id calls
 * pass the raw id string. Responses come back as the service's ResponseState without any mapping.
 */
package com.ralvetro.data.network.datasources.paymentsystem

import com.ralvetro.data.model.payment.request.GetMasterpassTokenRequestDto
import com.ralvetro.data.model.payment.request.MasterpassUnlinkUserRequestDto
import com.ralvetro.data.model.payment.response.GetMasterpassTokenResponseDto
import com.ralvetro.data.model.payment.response.MasterpassUnlinkUserResponseDto
import com.ralvetro.data.model.response.DeleteCreditCardResponseDto
import com.ralvetro.data.model.response.PaycellCardListResponse
import com.ralvetro.data.network.HesabimService
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState
import javax.inject.Inject

class AllRegisteredCardRepositoryRemoteDataSourceImpl @Inject constructor(private val service: HesabimService) :
    AllRegisteredCardRepositoryRemoteDataSource {
    override suspend fun getMpToken(): ResponseState<GetMasterpassTokenResponseDto> {
        // The token request is passed to the service directly, not through
        // RequestFactory.getRequestDto.
        return service.getMPToken(
            GetMasterpassTokenRequestDto().apply {
                // Both fields are fixed strings set with apply, so every token request from this
                // method carries the same pageType and tokenType.
                pageType = "SAVED_CARD_LIST"
                tokenType = "WALLET_PROCESS"
            }
        )
    }

    override suspend fun deletePaycellCard(cardId: String): ResponseState<DeleteCreditCardResponseDto> {
        // The card id goes to the service as a bare string, with no request wrapper and no empty
        // check.
        return service.deletePaycellCard(cardId)
    }

    override suspend fun unlinkMasterpassUser(requestDto: MasterpassUnlinkUserRequestDto): ResponseState<MasterpassUnlinkUserResponseDto> {
        // The caller builds the unlink DTO, and this method only wraps it with RequestFactory
        // before sending.
        return service.unlinkMasterpassUser(RequestFactory.getRequestDto(requestDto))
    }

    override suspend fun getPaycellCardList():ResponseState<PaycellCardListResponse> {
        // Takes no parameters and passes nothing to the service.
        return service.getPaycellCardList()
    }

    override suspend fun paymentInstructions(cardId: String):ResponseState<DeleteCreditCardResponseDto> {
        // Called the same way as deletePaycellCard, with the raw card id, and returns the same
        // response type.
        return service.paymentInstructions(cardId)
    }
}
