/*
 * Provides the TKU operations by calling the service's debt query with no arguments and returning
 * its response state unchanged.
 */
package com.ralvetro.data.network.datasources.tlStatus

import com.ralvetro.data.model.response.TkuOperationsResponseDto
import com.ralvetro.data.network.HesabimService
import com.ralvetro.data.network.ResponseState

import javax.inject.Inject

class TlAndTkuAndTkuStatusDataSourceImpl @Inject constructor(private var hesabimService: HesabimService) :
    TlAndTkuStatusDataSource {

    override suspend fun getTkuOperations(): ResponseState<TkuOperationsResponseDto> {
        return hesabimService.getTkuDebt()
    }
}
