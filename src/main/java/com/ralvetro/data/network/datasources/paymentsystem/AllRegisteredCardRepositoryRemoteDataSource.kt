/*
 * Network contract for the saved card list screen. It covers fetching a token, listing cards,
 * deleting a card, unlinking a user, and requesting payment instructions. deletePaycellCard and
 * paymentInstructions both take only a card id and share DeleteCreditCardResponseDto as their
 * response type.
 */
package com.ralvetro.data.network.datasources.paymentsystem

import com.ralvetro.data.model.payment.request.MasterpassUnlinkUserRequestDto
import com.ralvetro.data.model.payment.response.GetMasterpassTokenResponseDto
import com.ralvetro.data.model.payment.response.MasterpassUnlinkUserResponseDto
import com.ralvetro.data.model.response.DeleteCreditCardResponseDto
import com.ralvetro.data.model.response.PaycellCardListResponse
import com.ralvetro.data.network.ResponseState

interface AllRegisteredCardRepositoryRemoteDataSource {
    suspend fun getMpToken(): ResponseState<GetMasterpassTokenResponseDto>
    suspend fun deletePaycellCard(cardId: String): ResponseState<DeleteCreditCardResponseDto>
    suspend fun unlinkMasterpassUser(requestDto: MasterpassUnlinkUserRequestDto): ResponseState<MasterpassUnlinkUserResponseDto>
    suspend fun getPaycellCardList(): ResponseState<PaycellCardListResponse>
    suspend fun paymentInstructions(cardId: String): ResponseState<DeleteCreditCardResponseDto>
}
