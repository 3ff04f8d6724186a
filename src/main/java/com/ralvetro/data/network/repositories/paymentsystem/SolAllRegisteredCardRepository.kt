/*
 * Declares Flow-based calls for saved Paycell cards: listing them, deleting one by request, and
 * adding a credit card through AddCreditCard3DRequestDTO. Each result arrives as a ResponseState
 * in a Flow the caller collects.
 */
package com.ralvetro.data.network.repositories.paymentsystem

import com.ralvetro.data.model.request.AddCreditCard3DRequestDTO
import com.ralvetro.data.model.request.DeleteCreditCardRequestDTO
import com.ralvetro.data.model.response.AddCreditCard3DResponseDTO
import com.ralvetro.data.model.response.DeleteCreditCardResponseDto
import com.ralvetro.data.model.response.GetPaycellCardWithPaymentIdResponseDTO
import com.ralvetro.data.network.ResponseState

import kotlinx.coroutines.flow.Flow

interface SolAllRegisteredCardRepository {
    fun getSolPaycellSavedCards(): Flow<ResponseState<GetPaycellCardWithPaymentIdResponseDTO>>
    fun deleteSolPaycellSavedCard(requestDTO: DeleteCreditCardRequestDTO): Flow<ResponseState<DeleteCreditCardResponseDto>>
    fun addSolCreditCard(requestDTO: AddCreditCard3DRequestDTO): Flow<ResponseState<AddCreditCard3DResponseDTO>>

}
