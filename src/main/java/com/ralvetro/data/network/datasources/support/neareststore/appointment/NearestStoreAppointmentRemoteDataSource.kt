/*
 * Declares two calls for a store. One reads its appointment calendar from a dealer code alone; the
 * other books with a request the caller has already built. Both return the service reply in a
 * response state.
 */
package com.ralvetro.data.network.datasources.support.neareststore.appointment

import com.ralvetro.data.model.request.StoreMakeAppointmentRequestDTO
import com.ralvetro.data.model.response.StoreGetAppointmentCalendarResponseDTO
import com.ralvetro.data.model.response.StoreMakeAppointmentResponseDTO
import com.ralvetro.data.network.ResponseState

/**
 * A store's appointment calendar and the booking of a slot in it.
 */
interface NearestStoreAppointmentRemoteDataSource {
    suspend fun getAppointmentCalendar(dealerCode: String): ResponseState<StoreGetAppointmentCalendarResponseDTO>
    suspend fun makeAppointment(request: StoreMakeAppointmentRequestDTO): ResponseState<StoreMakeAppointmentResponseDTO>

}
