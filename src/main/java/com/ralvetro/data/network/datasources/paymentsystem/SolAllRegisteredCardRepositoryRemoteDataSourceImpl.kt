/*
 * Implements the Sol saved-card calls through HesabimService. Every method here, unlike several in
 * the other card source, wraps its request with RequestFactory.getRequestDto before sending. The
 * listing call builds its own default request, while delete and add forward DTOs supplied by the
 * caller. The class keeps no state apart from the injected service.
 */
package com.ralvetro.data.network.datasources.paymentsystem

import com.ralvetro.data.model.request.AddCreditCard3DRequestDTO
import com.ralvetro.data.model.request.DeleteCreditCardRequestDTO
import com.ralvetro.data.model.request.GetPaycellCardWithPaymentIdRequestDTO
import com.ralvetro.data.model.response.AddCreditCard3DResponseDTO
import com.ralvetro.data.model.response.DeleteCreditCardResponseDto
import com.ralvetro.data.model.response.GetPaycellCardWithPaymentIdResponseDTO
import com.ralvetro.data.network.HesabimService
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState
import javax.inject.Inject

class SolAllRegisteredCardRepositoryRemoteDataSourceImpl @Inject constructor(private val service: HesabimService) :
    SolAllRegisteredCardRepositoryRemoteDataSource {

    override suspend fun getSolPaycellSavedCards():ResponseState<GetPaycellCardWithPaymentIdResponseDTO> {
        // The listing request is a default-constructed GetPaycellCardWithPaymentIdRequestDTO, so
        // the caller cannot narrow it.
        return service.getSolPaycellSavedCards(RequestFactory.getRequestDto(GetPaycellCardWithPaymentIdRequestDTO()))
    }

    override suspend fun deleteSolPaycellSavedCard(requestDto: DeleteCreditCardRequestDTO): ResponseState<DeleteCreditCardResponseDto> {
        // The caller's delete DTO is wrapped as is, with no validation here.
        return service.deleteSolPaycellSavedCard(RequestFactory.getRequestDto(requestDto))
    }

    override suspend fun addSolCreditCard(requestDto: AddCreditCard3DRequestDTO): ResponseState<AddCreditCard3DResponseDTO> {
        // The add-card DTO is forwarded after wrapping, and the service's response is returned
        // unchanged.
        return service.addSolCreditCard(RequestFactory.getRequestDto(requestDto))
    }
}
