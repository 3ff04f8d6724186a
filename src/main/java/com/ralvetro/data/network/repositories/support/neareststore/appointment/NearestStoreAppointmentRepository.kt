package com.ralvetro.data.network.repositories.support.neareststore.appointment

import javax.inject.Singleton

/**
 * No members yet, so injecting this type gives callers nothing to call.
 */
@Singleton
interface NearestStoreAppointmentRepository {
}
