package com.ralvetro.data.network.datasources.support.neareststore.appointment

/**
 * Declares no members yet; callers cannot do anything through it.
 */
interface NearestStoreAppointmentRemoteDataSource {

}
