/*
 * Both calls return a Flow of ResponseState, so callers collect results from a flow rather than
 * receiving a plain value.
 */
package com.ralvetro.data.network.repositories.support.neareststore.appointment

import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.model.response.StoreMakeAppointmentResponseDTO
import com.ralvetro.data.model.response.StoreGetAppointmentCalendarResponseDTO
import com.ralvetro.data.model.request.StoreMakeAppointmentRequestDTO

/**
 * A store's appointment calendar and the booking of a slot in it.
 */
@Singleton
interface NearestStoreAppointmentRepository {
    /**
     * The calendar is looked up by the dealer code alone.
     */
    fun getAppointmentCalendar(dealerCode: String): Flow<ResponseState<StoreGetAppointmentCalendarResponseDTO>>
    /**
     * Booking takes the whole request DTO, so the booking details travel inside it.
     */
    fun makeAppointment(request: StoreMakeAppointmentRequestDTO): Flow<ResponseState<StoreMakeAppointmentResponseDTO>>
}
