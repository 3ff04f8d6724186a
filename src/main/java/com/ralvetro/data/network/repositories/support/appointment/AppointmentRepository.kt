/*
 * Declares the appointment data contract: listing appointments and cancelling one given its
 * DealerAppointmentDTO, each result reported as a Flow of ResponseState.
 */
package com.ralvetro.data.network.repositories.support.appointment

import com.ralvetro.data.model.response.StoreCancelAppointmentResponseDTO
import com.ralvetro.data.model.response.StoreGetMyAppointmentsResponseDTO
import com.ralvetro.data.model.store.DealerAppointmentDTO
import com.ralvetro.data.network.ResponseState
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
interface AppointmentRepository {
    fun getMyAppointments(): Flow<ResponseState<StoreGetMyAppointmentsResponseDTO>>
    fun cancelAppointment(appointmentDTO: DealerAppointmentDTO): Flow<ResponseState<StoreCancelAppointmentResponseDTO>>
}
