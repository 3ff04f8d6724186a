/*
 * Implements AllRegisteredCardRepository as an injected singleton over
 * AllRegisteredCardRepositoryRemoteDataSource. The Flow methods hand a lambda to apiCall from
 * BaseRepository, whereas the suspend methods call the data source directly and return its
 * ResponseState as is.
 */
package com.ralvetro.data.network.repositories.paymentsystem

import com.ralvetro.data.model.payment.request.MasterpassUnlinkUserRequestDto
import com.ralvetro.data.model.payment.response.GetMasterpassTokenResponseDto
import com.ralvetro.data.model.payment.response.MasterpassUnlinkUserResponseDto
import com.ralvetro.data.model.response.DeleteCreditCardResponseDto
import com.ralvetro.data.model.response.PaycellCardListResponse
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.datasources.paymentsystem.AllRegisteredCardRepositoryRemoteDataSource
import com.ralvetro.data.network.repositories.BaseRepository

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

@Singleton
class AllRegisteredCardRepositoryImpl @Inject constructor(val dataSource: AllRegisteredCardRepositoryRemoteDataSource) :
    BaseRepository(), AllRegisteredCardRepository {

    override fun getMpToken(): Flow<ResponseState<GetMasterpassTokenResponseDto>> {
        // The lambda is not run here; apiCall decides when the data source is called.
        return apiCall { dataSource.getMpToken() }
    }

    /**
     * There is no apiCall wrapping here, so whatever the data source returns or throws reaches the
     * caller unchanged.
     */
    override suspend fun getPaycellCardList(): ResponseState<PaycellCardListResponse> = dataSource.getPaycellCardList()
    override suspend fun deletePaycellCard(cardId: String): ResponseState<DeleteCreditCardResponseDto> = dataSource.deletePaycellCard(cardId)
    override fun unlinkMasterpassUser(requestDTO: MasterpassUnlinkUserRequestDto): Flow<ResponseState<MasterpassUnlinkUserResponseDto>> {
        return apiCall { dataSource.unlinkMasterpassUser(requestDTO) }
    }

    /**
     * cardId is forwarded unchanged, with no checks at this layer.
     */
    override suspend fun paymentInstructions(cardId: String): ResponseState<DeleteCreditCardResponseDto> = dataSource.paymentInstructions(cardId)


}
