/*
 * Contract for the saved-card operations in the Sol variant: listing saved cards, deleting a card,
 * and adding a credit card. The delete and add calls take caller-built request DTOs, and every
 * call returns a ResponseState around its response DTO.
 */
package com.ralvetro.data.network.datasources.paymentsystem

import com.ralvetro.data.model.request.AddCreditCard3DRequestDTO
import com.ralvetro.data.model.request.DeleteCreditCardRequestDTO
import com.ralvetro.data.model.response.AddCreditCard3DResponseDTO
import com.ralvetro.data.model.response.DeleteCreditCardResponseDto
import com.ralvetro.data.model.response.GetPaycellCardWithPaymentIdResponseDTO
import com.ralvetro.data.network.ResponseState

interface SolAllRegisteredCardRepositoryRemoteDataSource {
    suspend fun getSolPaycellSavedCards():ResponseState<GetPaycellCardWithPaymentIdResponseDTO>
    suspend fun deleteSolPaycellSavedCard(requestDto: DeleteCreditCardRequestDTO):ResponseState<DeleteCreditCardResponseDto>
    suspend fun addSolCreditCard(requestDto:AddCreditCard3DRequestDTO):ResponseState<AddCreditCard3DResponseDTO>
}
