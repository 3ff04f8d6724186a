/*
 * Declares the contract for loading the demand list as a Flow of ResponseState.
 */
package com.ralvetro.data.network.repositories.support.appointment.mydemands

import com.ralvetro.data.model.response.demand.DemandListResponseDTO
import com.ralvetro.data.network.ResponseState
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
interface MyDemandsRepository {
    fun getDemandList(): Flow<ResponseState<DemandListResponseDTO>>
}
