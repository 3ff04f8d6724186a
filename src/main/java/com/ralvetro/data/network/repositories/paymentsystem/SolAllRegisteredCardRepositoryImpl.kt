/*
 * Exposes three saved-card operations for the payment system: listing cards, deleting one and
 * adding one with a 3D request. Each method passes its request unchanged to the injected remote
 * data source, wraps that call in BaseRepository's apiCall, and returns a Flow of ResponseState,
 * so callers collect the result.
 */
package com.ralvetro.data.network.repositories.paymentsystem

import com.ralvetro.data.model.request.AddCreditCard3DRequestDTO
import com.ralvetro.data.model.request.DeleteCreditCardRequestDTO
import com.ralvetro.data.model.response.AddCreditCard3DResponseDTO
import com.ralvetro.data.model.response.DeleteCreditCardResponseDto
import com.ralvetro.data.model.response.GetPaycellCardWithPaymentIdResponseDTO
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.datasources.paymentsystem.SolAllRegisteredCardRepositoryRemoteDataSource
import com.ralvetro.data.network.repositories.BaseRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

/**
 * One instance is shared through injection, and it holds only the data source reference.
 */
@Singleton
class SolAllRegisteredCardRepositoryImpl @Inject constructor(
    val dataSource: SolAllRegisteredCardRepositoryRemoteDataSource
) :
    BaseRepository(), SolAllRegisteredCardRepository {
    /**
     * Takes no input, and the data source call goes into a lambda, so apiCall decides when it
     * runs.
     */
    override fun getSolPaycellSavedCards(): Flow<ResponseState<GetPaycellCardWithPaymentIdResponseDTO>> =
        apiCall { dataSource.getSolPaycellSavedCards() }

    override fun deleteSolPaycellSavedCard(requestDTO: DeleteCreditCardRequestDTO): Flow<ResponseState<DeleteCreditCardResponseDto>> =
        apiCall { dataSource.deleteSolPaycellSavedCard(requestDTO) }

    override fun addSolCreditCard(requestDTO: AddCreditCard3DRequestDTO): Flow<ResponseState<AddCreditCard3DResponseDTO>> =
        apiCall { dataSource.addSolCreditCard(requestDTO) }

}
