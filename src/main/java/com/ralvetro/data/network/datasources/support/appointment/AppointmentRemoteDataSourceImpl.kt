/*
 * Implements the appointment calls. Each method builds a request DTO, wraps it with
 * RequestFactory.getRequestDto and awaits the matching HesabimService suspend call. The
 * ResponseState is returned unchanged, and the injected service is the only state both calls
 * share.
 */
package com.ralvetro.data.network.datasources.support.appointment

import com.ralvetro.data.model.request.StoreCancelAppointmentRequestDTO
import com.ralvetro.data.model.request.StoreGetMyAppointmentsRequestDTO
import com.ralvetro.data.model.response.StoreCancelAppointmentResponseDTO
import com.ralvetro.data.model.response.StoreGetMyAppointmentsResponseDTO
import com.ralvetro.data.model.store.DealerAppointmentDTO
import com.ralvetro.data.network.HesabimService
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppointmentRemoteDataSourceImpl @Inject constructor(
    private var hesabimService: HesabimService
) : AppointmentRemoteDataSource {

    /**
     * The list request takes no parameters, and each call builds a new empty DTO.
     */
    override suspend fun getMyAppointments(): ResponseState<StoreGetMyAppointmentsResponseDTO> {
        val dto = StoreGetMyAppointmentsRequestDTO()
        return hesabimService.getMyAppointments(RequestFactory.getRequestDto(dto))
    }

    /**
     * The request carries the appointment's id, in a StoreCancelAppointmentRequestDTO that
     * RequestFactory wraps.
     */
    override suspend fun cancelAppointment(appointmentDTO: DealerAppointmentDTO?): ResponseState<StoreCancelAppointmentResponseDTO> {
        // The safe-call chain turns a null appointmentDTO or a null appointmentId into a null id
        // rather than an exception. Otherwise the id is sent in its toString() form.
        val dto = StoreCancelAppointmentRequestDTO(appointmentDTO?.appointmentId?.toString())
        return hesabimService.cancelAppointment(RequestFactory.getRequestDto(dto))
    }
}
