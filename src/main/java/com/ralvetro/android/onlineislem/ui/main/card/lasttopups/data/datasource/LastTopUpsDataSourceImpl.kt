/*
 * Serves the domain's recent-top-ups data source by passing each paging request straight to the
 * injected microservice, with nothing cached or mapped along the way.
 */
package com.ralvetro.android.onlineislem.ui.main.card.lasttopups.data.datasource

import com.ralvetro.android.onlineislem.ui.main.card.lasttopups.data.model.LastTopUpsResponseDTO
import com.ralvetro.android.onlineislem.ui.main.card.lasttopups.data.remote.LastTopUpsMicroService
import com.ralvetro.android.onlineislem.ui.main.card.lasttopups.domain.datasource.LastTopUpsDataSource
import com.ralvetro.data.network.ResponseState

import javax.inject.Inject

class LastTopUpsDataSourceImpl @Inject constructor(
    private val lastTopUpsMicroService: LastTopUpsMicroService
) : LastTopUpsDataSource {

    override suspend fun getLastTopUps(pageSize: Int, pageNumber: Int): ResponseState<LastTopUpsResponseDTO> {
        // Page size and page number pass through unchanged, and the ResponseState wrapper comes
        // back as the service returned it.
        return lastTopUpsMicroService.getLastTopUpsTLOperations(pageSize, pageNumber)
    }
}
