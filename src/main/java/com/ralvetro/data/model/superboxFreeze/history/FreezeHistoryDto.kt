/*
 * One freeze history entry with string dates, a status, a day count and card colors.
 */
package com.ralvetro.data.model.superboxFreeze.history

/**
 * Only scheduledStatus and freezeDayCount are non-null, defaulting to false and 0.
 */
data class FreezeHistoryDto(
    val startDate: String? = null,
    val endDate: String? = null,
    val requestDate: String? = null,
    val freezeStatus: FreezeStatus? = null,
    val contractDetailStatus: String? = null,
    val scheduledStatus: Boolean = false,
    val freezeDayCount: Int = 0,
    val color: FreezeCardColor? = null
)
