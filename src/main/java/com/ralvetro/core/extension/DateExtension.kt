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
