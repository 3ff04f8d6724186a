/*
 * Backs the appointment contract with the remote data source, passing each argument through
 * unchanged. The two methods share nothing beyond the injected data source, so this class adds no
 * call-order rule of its own.
 */
package com.ralvetro.data.network.repositories.support.neareststore.appointment

import com.ralvetro.data.network.datasources.support.neareststore.appointment.NearestStoreAppointmentRemoteDataSource
import kotlinx.coroutines.flow.Flow
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.model.response.StoreMakeAppointmentResponseDTO
import com.ralvetro.data.model.response.StoreGetAppointmentCalendarResponseDTO
import com.ralvetro.data.model.request.StoreMakeAppointmentRequestDTO
import com.ralvetro.data.network.repositories.BaseRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Turns the data source's calendar and booking calls into ResponseState flows through apiCall.
 */
@Singleton
class NearestStoreAppointmentRepositoryImpl @Inject constructor(
    private val nearestStoreAppointmentRemoteDataSource : NearestStoreAppointmentRemoteDataSource
) : NearestStoreAppointmentRepository, BaseRepository() {
    /**
     * With an expression body, the calendar flow is exactly what apiCall builds around the
     * data-source call for this dealer code.
     */
    override fun getAppointmentCalendar(dealerCode: String): Flow<ResponseState<StoreGetAppointmentCalendarResponseDTO>> = apiCall {
        nearestStoreAppointmentRemoteDataSource.getAppointmentCalendar(dealerCode)
    }

    override fun makeAppointment(request: StoreMakeAppointmentRequestDTO): Flow<ResponseState<StoreMakeAppointmentResponseDTO>> = apiCall {
        // The request object reaches the data source as received, and this class makes no checks
        // or changes to it. Any validation has to happen elsewhere.
        nearestStoreAppointmentRemoteDataSource.makeAppointment(request)
    }
}
