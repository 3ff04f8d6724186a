/*
 * Runs countdown timers as coroutines in the given scope, one per type string. Each job is kept in
 * a map, so starting the same type again or calling cancelAll stops earlier countdowns.
 */
package com.sysabex.passage.uicomponents.components

import com.ralvetro.core.util.TimerManager
import com.ralvetro.core.util.TimerTime
import com.ralvetro.core.util.decrementTime
import com.ralvetro.core.util.isZero
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Default implementation of the UI module's [TimerManager].
 * It manages multiple independent timers by type.
 */
class DefaultTimer(
    private val scope: CoroutineScope,
): TimerManager {
    private val timers = mutableMapOf<String, Job>()

    override fun startTimer(
        type: String,
        initialTime: TimerTime,
        onTick: (TimerTime) -> Unit,
        onFinish: () -> Unit,
    ) {
        // Cancelling first leaves only the newest countdown for this type running. A cancelled job
        // stops at its delay and never calls onFinish.
        timers[type]?.cancel()

        timers[type] = scope.launch {
            var currentTime = initialTime
            // A zero initialTime skips the loop, so onFinish runs with no tick.
            while (!currentTime.isZero()) {
                delay(1000L)
                currentTime = decrementTime(currentTime)
                onTick(currentTime)
            }
            onFinish()
        }
    }

    override fun cancelAll() {
        // Finished jobs stay in the map until replaced or cleared here.
        timers.values.forEach { it.cancel() }
        timers.clear()
    }
}
