/*
 * Declares card-management calls for Masterpass tokens and Paycell saved cards. getMpToken and
 * unlinkMasterpassUser return a Flow for the caller to collect. The card list, deletion and
 * payment instructions are suspend calls that return one ResponseState.
 */
package com.ralvetro.data.network.repositories.paymentsystem

import com.ralvetro.data.model.payment.request.MasterpassUnlinkUserRequestDto
import com.ralvetro.data.model.payment.response.GetMasterpassTokenResponseDto
import com.ralvetro.data.model.payment.response.MasterpassUnlinkUserResponseDto
import com.ralvetro.data.model.response.DeleteCreditCardResponseDto
import com.ralvetro.data.model.response.PaycellCardListResponse
import com.ralvetro.data.network.ResponseState

import kotlinx.coroutines.flow.Flow

interface AllRegisteredCardRepository {
    fun getMpToken(): Flow<ResponseState<GetMasterpassTokenResponseDto>>
    suspend fun getPaycellCardList(): ResponseState<PaycellCardListResponse>
    suspend fun deletePaycellCard(cardId: String): ResponseState<DeleteCreditCardResponseDto>
    fun unlinkMasterpassUser(requestDTO: MasterpassUnlinkUserRequestDto): Flow<ResponseState<MasterpassUnlinkUserResponseDto>>
    /**
     * Keyed by cardId like deletePaycellCard, and returns the same DeleteCreditCardResponseDto.
     */
    suspend fun paymentInstructions(cardId: String): ResponseState<DeleteCreditCardResponseDto>

}
