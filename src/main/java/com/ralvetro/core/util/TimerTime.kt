/*
 * Turns an ISO-style expiration timestamp into the hours, minutes and seconds left on a countdown.
 * parseIsoOffsetToMillis yields epoch millis, calculateRemainingTime subtracts the current time,
 * and decrementTime and isZero build on that result. Each tick recomputes the parts from the
 * expiration rather than subtracting a second, so the parts follow the clock.
 */
package com.ralvetro.core.util

import java.text.SimpleDateFormat
import java.util.Locale

data class TimerTime(
    val hours: Int,
    val minutes: Int,
    val seconds: Int,
    val expirationTime: String?,
    val hourLabel: String,
    val minuteLabel: String,
    val secondLabel: String
) {

    companion object {
        fun calculateRemainingTime(expirationTime: String, currentTimeMillis: Long = System.currentTimeMillis()): TimeParts {
            val expirationTimestamp = parseIsoOffsetToMillis(expirationTime)
            var diffMillis = expirationTimestamp - currentTimeMillis
            // Clamping to zero makes a past expiration read as 0 hours, 0 minutes and 0 seconds
            // instead of negative parts.
            if (diffMillis < 0) diffMillis = 0

            val totalSeconds = diffMillis / 1000
            // Hours are not wrapped at 24; for example 3725000 ms gives 3725 s, which is 1 hour, 2
            // minutes and 5 seconds.
            val hours = (totalSeconds / 3600).toInt()
            val minutes = ((totalSeconds % 3600) / 60).toInt()
            val seconds = (totalSeconds % 60).toInt()

            return TimeParts(hours, minutes, seconds)
        }
    }
}

fun TimerTime.isZero(
    currentTimeMillis: Long = System.currentTimeMillis(),
    expirationOverride: String? = null
): Boolean {
    // The override takes precedence over the stored expiration, and with neither present the timer
    // counts as already finished.
    val expirationTime = expirationOverride ?: expirationTime ?: return true
    val remaining = TimerTime.calculateRemainingTime(expirationTime, currentTimeMillis)
    return remaining.hours == 0 && remaining.minutes == 0 && remaining.seconds == 0
}

fun decrementTime(time: TimerTime, currentTimeMillis: Long = System.currentTimeMillis()): TimerTime {
    return if (!time.expirationTime.isNullOrBlank()) {
        val remaining = TimerTime.calculateRemainingTime(time.expirationTime, currentTimeMillis)
        time.copy(
            hours = remaining.hours,
            minutes = remaining.minutes,
            seconds = remaining.seconds
        )
    } else {
        time.copy(hours = 0, minutes = 0, seconds = 0)
    }
}

// Drops the colon from a trailing "+HH:MM" offset so the "Z" pattern can parse it.
private fun parseIsoOffsetToMillis(iso: String): Long {
    val ms = iso.replace(Regex("([+-]\\d{2}):(\\d{2})$"), "$1$2")
    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale("tr", "TR"))
    format.isLenient = false
    return format.parse(ms)?.time ?: throw IllegalArgumentException("Invalid ISO date format: $iso")
}
