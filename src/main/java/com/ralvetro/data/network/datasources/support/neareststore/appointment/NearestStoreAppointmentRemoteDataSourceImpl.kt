/*
 * Implements the store appointment calls as single-expression delegations to HesabimService. The
 * two calls differ only in where the request comes from: the calendar call builds its own request
 * from the dealer code, while booking takes the caller's request. Both requests pass through
 * RequestFactory before being sent.
 */
package com.ralvetro.data.network.datasources.support.neareststore.appointment

import com.ralvetro.data.network.HesabimService
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.model.response.StoreMakeAppointmentResponseDTO
import com.ralvetro.data.model.response.StoreGetAppointmentCalendarResponseDTO
import com.ralvetro.data.model.request.StoreMakeAppointmentRequestDTO
import com.ralvetro.data.model.request.StoreGetAppointmentCalendarRequestDTO

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Asks the service for a store's calendar and books a slot, each request wrapped by RequestFactory.
 */
@Singleton
class NearestStoreAppointmentRemoteDataSourceImpl @Inject constructor(private var hesabimService: HesabimService) :
    NearestStoreAppointmentRemoteDataSource {

    /**
     * The dealer code is the only input; it becomes a new calendar request, which RequestFactory
     * prepares before the service call.
     */
    override suspend fun getAppointmentCalendar(dealerCode: String): ResponseState<StoreGetAppointmentCalendarResponseDTO> =
        hesabimService.getAppointmentCalendar(RequestFactory.getRequestDto(StoreGetAppointmentCalendarRequestDTO(dealerCode)))

    /**
     * The caller fills the booking request, and this method adds only the RequestFactory step
     * before sending it.
     */
    override suspend fun makeAppointment(request: StoreMakeAppointmentRequestDTO): ResponseState<StoreMakeAppointmentResponseDTO> =
        hesabimService.makeAppointment(RequestFactory.getRequestDto(request))

}
