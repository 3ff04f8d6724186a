/*
 * Fetches smart transactions through the injected HesabimService. The only input is the smartBill
 * flag, and the service's ResponseState comes back unchanged.
 */
package com.ralvetro.data.network.datasources.smartTransactions

import com.ralvetro.data.model.request.SmartTransactionsRequestDTO
import com.ralvetro.data.model.response.SmartTransactionsResponseDTO
import com.ralvetro.data.network.HesabimService
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SmartTransactionsRemoteDataSourceImpl @Inject constructor(
    private val hesabimService: HesabimService
): SmartTransactionsRemoteDataSource {
    override suspend fun getSmartTransactions(smartBill: Boolean): ResponseState<SmartTransactionsResponseDTO> {
        // The flag becomes the only field of SmartTransactionsRequestDTO, and RequestFactory wraps
        // that request before the service call.
        return hesabimService.getSmartTransactions(RequestFactory.getRequestDto(SmartTransactionsRequestDTO(smartBill)))
    }
}
