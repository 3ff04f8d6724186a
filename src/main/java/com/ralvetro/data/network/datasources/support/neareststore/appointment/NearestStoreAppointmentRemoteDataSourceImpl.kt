package com.ralvetro.data.network.datasources.support.neareststore.appointment

import com.ralvetro.data.network.HesabimService

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the service but exposes no operations.
 */
@Singleton
class NearestStoreAppointmentRemoteDataSourceImpl @Inject constructor(private var hesabimService: HesabimService) :
    NearestStoreAppointmentRemoteDataSource {

}
