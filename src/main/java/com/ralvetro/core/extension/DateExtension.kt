package com.ralvetro.core.extension

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Whole days since the epoch, truncated, not the day of the month.
 */
val Date.dayOfTime: Long
    get() = TimeUnit.DAYS.convert(this.time, TimeUnit.MILLISECONDS)

val Date.minuteOfTime: Long
    get() = TimeUnit.MINUTES.convert(this.time, TimeUnit.MILLISECONDS)

/** Sets the time of day to midnight (hour, minute, second and millisecond zero) and returns this calendar. */
fun Calendar.clearTimeFields(): Calendar = apply {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}
