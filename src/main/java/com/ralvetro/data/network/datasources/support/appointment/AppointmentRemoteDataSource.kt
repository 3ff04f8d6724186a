/*
 * Contract for fetching the user's appointments and cancelling one, each a suspending call that
 * returns a ResponseState.
 */
package com.ralvetro.data.network.datasources.support.appointment

import com.ralvetro.data.model.response.StoreCancelAppointmentResponseDTO
import com.ralvetro.data.model.response.StoreGetMyAppointmentsResponseDTO
import com.ralvetro.data.model.store.DealerAppointmentDTO
import com.ralvetro.data.network.ResponseState
import javax.inject.Singleton

@Singleton
interface AppointmentRemoteDataSource {
    suspend fun getMyAppointments(): ResponseState<StoreGetMyAppointmentsResponseDTO>
    /**
     * appointmentDTO may be null, and the implementation then sends a cancel request with a null
     * id.
     */
    suspend fun cancelAppointment(appointmentDTO: DealerAppointmentDTO?): ResponseState<StoreCancelAppointmentResponseDTO>
}
