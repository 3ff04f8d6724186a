/*
 * Adapts a collector of TimerTime? so it can receive untyped upstream values, each read as a map
 * and reduced to this component's entry.
 */
package com.sysabex.passage.landingpage.presentation.landingpage

import com.ralvetro.core.util.TimerTime

import kotlinx.coroutines.flow.FlowCollector

class ComponentTimerStateCollector(
    private val collector: FlowCollector<TimerTime?>,
    private val componentTimeKey: String
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value that is not a map, including null, throws ClassCastException here.
        value as Map<String, Any?>
        // Emits null when the component has no timer entry
        collector.emit(value[componentTimeKey] as TimerTime?)
    }
}
