/*
 * Gives one component its own view of a shared timer-map flow: each collect subscribes to the
 * source and emits that component's TimerTime, once per map emission.
 */
package com.sysabex.passage.home.presentation.home

import com.ralvetro.core.util.TimerTime

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TimerStateFlowForComponent(
    private val flow: Flow<Map<String, TimerTime?>>,
    private val componentType: String
) : Flow<TimerTime?> {

    override suspend fun collect(collector: FlowCollector<TimerTime?>) {
        flow.collect(TimerStateFlowCollector(collector, componentType))
    }
}
