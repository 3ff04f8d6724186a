/*
 * Declares the contract for fetching smart transactions as a single suspended ResponseState,
 * selected by a smartBill flag.
 */
package com.ralvetro.data.network.repositories.smartTransactions

import com.ralvetro.data.model.response.SmartTransactionsResponseDTO
import com.ralvetro.data.network.ResponseState

interface SmartTransactionsRepository{

    suspend fun getSmartTransactions(smartBill: Boolean): ResponseState<SmartTransactionsResponseDTO>

}
