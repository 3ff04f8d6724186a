/*
 * Declares one call that reads TKU operations as a response state; the implementation answers it
 * from the service's debt query.
 */
package com.ralvetro.data.network.datasources.tlStatus

import com.ralvetro.data.model.response.TkuOperationsResponseDto
import com.ralvetro.data.network.ResponseState

interface TlAndTkuStatusDataSource {
    suspend fun getTkuOperations(): ResponseState<TkuOperationsResponseDto>
}
