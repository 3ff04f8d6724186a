/*
 * Injected singleton that answers getSmartTransactions by forwarding the smartBill flag to
 * SmartTransactionsRemoteDataSource and returning its ResponseState as is.
 */
package com.ralvetro.data.network.repositories.smartTransactions

import com.ralvetro.data.model.response.SmartTransactionsResponseDTO
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.datasources.smartTransactions.SmartTransactionsRemoteDataSource
import com.ralvetro.data.network.repositories.BaseRepository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SmartTransactionsRepositoryImpl @Inject constructor(
    private val dataSource: SmartTransactionsRemoteDataSource
) : BaseRepository(), SmartTransactionsRepository {

    override suspend fun getSmartTransactions(smartBill: Boolean): ResponseState<SmartTransactionsResponseDTO> {
        // This method does not go through apiCall, unlike the Flow-based repositories. The caller
        // gets one suspended result instead of a Flow.
        return dataSource.getSmartTransactions(smartBill)
    }
}
