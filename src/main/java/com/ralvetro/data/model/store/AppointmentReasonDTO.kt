/*
 * Mutable pair of a nullable numeric reason id and its description text.
 */
package com.ralvetro.data.model.store

data class AppointmentReasonDTO(
    var reasonId: Int? = null,
    var reasonDescription: String? = null
)
