/*
 * Domain contract that returns one page of last top-ups as a Flow of ResponseState, which callers
 * collect rather than await directly.
 */
package com.ralvetro.android.onlineislem.ui.main.card.lasttopups.domain.repository

import com.ralvetro.android.onlineislem.ui.main.card.lasttopups.data.model.LastTopUpsResponseDTO
import com.ralvetro.data.network.ResponseState

import kotlinx.coroutines.flow.Flow

interface LastTopUpsRepository {

    fun getLastTopUps(
        pageSize: Int,
        pageNumber: Int
    ): Flow<ResponseState<LastTopUpsResponseDTO>>
}
