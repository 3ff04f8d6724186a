/*
 * Forwards, from each emitted timer map, only the entry keyed by componentType; a missing key
 * forwards null, the same as a null entry.
 */
package com.sysabex.passage.home.presentation.home

import com.ralvetro.core.util.TimerTime

import kotlinx.coroutines.flow.FlowCollector

class TimerStateFlowCollector(
    private val collector: FlowCollector<TimerTime?>,
    private val componentType: String
) : FlowCollector<Map<String, TimerTime?>> {

    override suspend fun emit(value: Map<String, TimerTime?>) {
        val timerTime = value[componentType]
        collector.emit(timerTime)
    }
}
