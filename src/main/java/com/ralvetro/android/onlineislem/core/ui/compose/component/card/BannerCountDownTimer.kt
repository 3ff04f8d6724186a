/*
 * Splits the remaining time into days, hours, minutes and seconds on each one-second tick and
 * writes them as strings into Compose states that the caller owns. onFinish sets the time-up flag,
 * which makes the caller switch its display.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card

import android.os.CountDownTimer

import androidx.compose.runtime.MutableState

import java.util.concurrent.TimeUnit

class BannerCountDownTimer(
    remainingTimeInMillis: Long,
    private var dayText: MutableState<String>,
    private var hourText: MutableState<String>,
    private var minuteText: MutableState<String>,
    private var secondText: MutableState<String>,
    private var showTimeUpText: MutableState<Boolean>,
    ) : CountDownTimer(remainingTimeInMillis, 1000) {

    override fun onTick(remainingTimeInMillis: Long) {

        // Each unit is taken from what remains after removing the larger units. For example,
        // 90061000 ms gives 1 day, 3661000 ms left gives 1 hour, 61000 ms left gives 1 minute, and
        // 1000 ms left gives 1 second.
        val days = TimeUnit.MILLISECONDS.toDays(remainingTimeInMillis)
        val hours = TimeUnit.MILLISECONDS.toHours(remainingTimeInMillis - TimeUnit.DAYS.toMillis(days))
        val minutes = TimeUnit.MILLISECONDS.toMinutes(remainingTimeInMillis - TimeUnit.DAYS.toMillis(days) - TimeUnit.HOURS.toMillis(hours))
        val seconds = TimeUnit.MILLISECONDS.toSeconds(remainingTimeInMillis - TimeUnit.DAYS.toMillis(days) - TimeUnit.HOURS.toMillis(hours) - TimeUnit.MINUTES.toMillis(minutes))

        // Values are written without zero padding, so 5 becomes "5".
        dayText.value = days.toString()
        hourText.value = hours.toString()
        minuteText.value = minutes.toString()
        secondText.value = seconds.toString()

    }

    override fun onFinish() {
        // The digit states keep their last tick values; only the flag changes here.
        showTimeUpText.value = true
    }

}
