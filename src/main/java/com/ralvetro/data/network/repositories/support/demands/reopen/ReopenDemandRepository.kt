/*
 * Declares reopening a demand by id with new text and a nullable category, returning a flow of
 * ResponseState.
 */
package com.ralvetro.data.network.repositories.support.demands.reopen

import com.ralvetro.data.model.response.demand.SendDemandResponseDTO
import com.ralvetro.data.network.ResponseState
import kotlinx.coroutines.flow.Flow

interface ReopenDemandRepository {
    fun reOpenDemand(
        demandId: String,
        demandCategoryId: String?,
        demandDesc: String,
    ): Flow<ResponseState<SendDemandResponseDTO>>
}
