/*
 * Implements AppointmentRepository by delegating to AppointmentRemoteDataSource and wrapping each
 * call in apiCall from BaseRepository, so results arrive as a Flow of ResponseState. The
 * @Singleton annotation makes the injector share one instance.
 */
package com.ralvetro.data.network.repositories.support.appointment

import com.ralvetro.data.model.response.StoreCancelAppointmentResponseDTO
import com.ralvetro.data.model.response.StoreGetMyAppointmentsResponseDTO
import com.ralvetro.data.model.store.DealerAppointmentDTO
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.datasources.support.appointment.AppointmentRemoteDataSource
import com.ralvetro.data.network.repositories.BaseRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class AppointmentRepositoryImpl @Inject constructor(private val appointmentRemoteDataSource: AppointmentRemoteDataSource) : BaseRepository(), AppointmentRepository{
    override fun getMyAppointments(): Flow<ResponseState<StoreGetMyAppointmentsResponseDTO>> = apiCall {
        appointmentRemoteDataSource.getMyAppointments()
    }

    /**
     * The caller's DealerAppointmentDTO is passed to the data source as given, and no fields are
     * checked or changed here.
     */
    override fun cancelAppointment(appointmentDTO: DealerAppointmentDTO): Flow<ResponseState<StoreCancelAppointmentResponseDTO>> = apiCall {
        appointmentRemoteDataSource.cancelAppointment(appointmentDTO)
    }


}
