/*
 * Contract for starting timers keyed by a type string and cancelling them together.
 */
package com.ralvetro.core.util

interface TimerManager {
    fun startTimer(
        type: String,
        initialTime: TimerTime,
        onTick: (TimerTime) -> Unit,
        onFinish: () -> Unit = {}
    )

    fun cancelAll()
}
