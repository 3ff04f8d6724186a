/*
 * Declares one call with no parameters that fetches the demand list as a response state.
 */
package com.ralvetro.data.network.datasources.support.mydemands

import com.ralvetro.data.model.response.demand.DemandListResponseDTO
import com.ralvetro.data.network.ResponseState

interface MyDemandsRemoteDataSource {
    suspend fun getDemandList(): ResponseState<DemandListResponseDTO>
}
