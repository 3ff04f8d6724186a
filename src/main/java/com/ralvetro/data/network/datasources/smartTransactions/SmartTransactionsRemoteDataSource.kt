/*
 * Declares one suspend call that fetches smart transactions, chosen by a smartBill flag, inside a
 * ResponseState.
 */
package com.ralvetro.data.network.datasources.smartTransactions

import com.ralvetro.data.model.response.SmartTransactionsResponseDTO
import com.ralvetro.data.network.ResponseState

interface SmartTransactionsRemoteDataSource {
    suspend fun getSmartTransactions(smartBill: Boolean): ResponseState<SmartTransactionsResponseDTO>
}
