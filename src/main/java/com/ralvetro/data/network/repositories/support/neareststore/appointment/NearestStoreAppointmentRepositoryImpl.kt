package com.ralvetro.data.network.repositories.support.neareststore.appointment

import com.ralvetro.data.network.datasources.support.neareststore.appointment.NearestStoreAppointmentRemoteDataSource
import com.ralvetro.data.network.repositories.BaseRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the remote data source but exposes no operations through its empty interface.
 */
@Singleton
class NearestStoreAppointmentRepositoryImpl @Inject constructor(
    private val nearestStoreAppointmentRemoteDataSource : NearestStoreAppointmentRemoteDataSource
) : NearestStoreAppointmentRepository, BaseRepository() {
}
