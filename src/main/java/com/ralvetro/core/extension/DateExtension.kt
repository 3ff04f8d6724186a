package com.ralvetro.core.extension

import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Whole days since the epoch, truncated, not the day of the month.
 */
val Date.dayOfTime: Long
    get() = TimeUnit.DAYS.convert(this.time, TimeUnit.MILLISECONDS)

val Date.minuteOfTime: Long
    get() = TimeUnit.MINUTES.convert(this.time, TimeUnit.MILLISECONDS)

/**
 * Sets the hour, minute, second and millisecond to zero (the start of the day in the calendar's
 * time zone) and returns the same calendar.
 */
fun java.util.Calendar.clearTimeFields(): java.util.Calendar = apply {
    set(java.util.Calendar.HOUR_OF_DAY, 0)
    set(java.util.Calendar.MINUTE, 0)
    set(java.util.Calendar.SECOND, 0)
    set(java.util.Calendar.MILLISECOND, 0)
}
