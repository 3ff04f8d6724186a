/*
 * Declares the contract for reopening a support demand: it takes the demand id, an optional
 * category and a new description, and returns the service reply as a response state.
 */
package com.ralvetro.data.network.datasources.support.demands.reopen

import com.ralvetro.data.model.response.demand.SendDemandResponseDTO
import com.ralvetro.data.network.ResponseState

import javax.inject.Singleton

@Singleton
interface ReopenDemandRemoteDataSource {
    suspend fun reOpenDemand(
        demandId: String,
        demandCategoryId: String?,
        demandDesc: String
    ): ResponseState<SendDemandResponseDTO>
}
