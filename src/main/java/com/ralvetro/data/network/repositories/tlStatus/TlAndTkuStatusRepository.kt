/*
 * Declares one parameterless call that fetches TKU operations as a flow of ResponseState.
 */
package com.ralvetro.data.network.repositories.tlStatus

import com.ralvetro.data.model.response.TkuOperationsResponseDto
import com.ralvetro.data.network.ResponseState
import kotlinx.coroutines.flow.Flow

interface TlAndTkuStatusRepository {

    fun getTkuOperations(): Flow<ResponseState<TkuOperationsResponseDto>>

}
