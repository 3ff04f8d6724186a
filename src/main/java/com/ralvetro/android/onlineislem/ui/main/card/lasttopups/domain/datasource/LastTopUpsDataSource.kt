/*
 * Abstracts where a page of last top-ups comes from, returning one ResponseState per suspend call
 * for the repository to wrap.
 */
package com.ralvetro.android.onlineislem.ui.main.card.lasttopups.domain.datasource

import com.ralvetro.android.onlineislem.ui.main.card.lasttopups.data.model.LastTopUpsResponseDTO
import com.ralvetro.data.network.ResponseState

interface LastTopUpsDataSource {

    suspend fun getLastTopUps(
        pageSize: Int,
        pageNumber: Int
    ): ResponseState<LastTopUpsResponseDTO>
}
