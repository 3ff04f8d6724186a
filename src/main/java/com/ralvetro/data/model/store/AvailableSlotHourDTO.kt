/*
 * One bookable slot: a nullable schedule id paired with its time string.
 */
package com.ralvetro.data.model.store

data class AvailableSlotHourDTO(
    var scheduleId: Int? = null,
    var availableSlotTime: String? = null
)
