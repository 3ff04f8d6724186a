/*
 * Serves top-up pages by passing each request to the data source. The suspend call is wrapped in
 * the inherited apiCall helper, so callers receive a Flow of ResponseState instead of a single
 * awaited result.
 */
package com.ralvetro.android.onlineislem.ui.main.card.lasttopups.data.repository

import com.ralvetro.android.onlineislem.ui.main.card.lasttopups.data.model.LastTopUpsResponseDTO
import com.ralvetro.android.onlineislem.ui.main.card.lasttopups.domain.datasource.LastTopUpsDataSource
import com.ralvetro.android.onlineislem.ui.main.card.lasttopups.domain.repository.LastTopUpsRepository
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.BaseRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class LastTopUpsRepositoryImpl @Inject constructor(
    private val dataSource: LastTopUpsDataSource
) : BaseRepository(), LastTopUpsRepository {

    override fun getLastTopUps(
        pageSize: Int,
        pageNumber: Int
    ): Flow<ResponseState<LastTopUpsResponseDTO>> = apiCall {
        // Page size and number pass through unchanged; nothing here checks them.
        dataSource.getLastTopUps(pageSize, pageNumber)
    }
}
