/*
 * Counts down from startTime toward endTime by one interval every interval milliseconds, passing
 * content the current value and a finished flag; saved state keeps the count across recreation and
 * resets it when startTime changes.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.time

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import kotlinx.coroutines.delay

@Composable
fun CountDownTimer(
    startTime: Long,
    endTime: Long = 0,
    interval: Long = 1000,
    content: @Composable (Long, Boolean) -> Unit
) {
    val remainingTime = rememberSaveable(startTime) { mutableStateOf(startTime) }

    val isFinished by remember(remainingTime, endTime) {
        derivedStateOf {
            remainingTime.value <= endTime
        }
    }

    LaunchedEffect(remainingTime, endTime, interval) {
        // Start 5000, interval 1000 and end 0 give 4000 through 0 over five ticks; start 2500
        // stops at -500, which still counts as finished.
        while (remainingTime.value > endTime) {
            delay(interval)
            remainingTime.value -= interval
        }
    }

    content(remainingTime.value, isFinished)
}
