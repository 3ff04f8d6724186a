/*
 * Fulfils the TKU-operations contract by running the data source's call inside BaseRepository's
 * apiCall and returning that flow.
 */
package com.ralvetro.data.network.repositories.tlStatus

import com.ralvetro.data.model.response.TkuOperationsResponseDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.datasources.tlStatus.TlAndTkuStatusDataSource
import com.ralvetro.data.network.repositories.BaseRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class TlAndTkuStatusRepositoryImpl @Inject constructor(
    private val dataSource: TlAndTkuStatusDataSource
) : TlAndTkuStatusRepository, BaseRepository() {
    override fun getTkuOperations(): Flow<ResponseState<TkuOperationsResponseDto>> {
        return apiCall {
            dataSource.getTkuOperations()
        }
    }
}
