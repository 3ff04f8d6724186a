/*
 * Groups one date string with its list of hour slots; either may be null.
 */
package com.ralvetro.data.model.store

data class AvailableSlotDayDTO(
    var hour: List<AvailableSlotHourDTO>? = null,
    var date: String? = null
)
