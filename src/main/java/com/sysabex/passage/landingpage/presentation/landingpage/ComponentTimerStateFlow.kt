/*
 * Presents an untyped flow of maps as a flow of one component's TimerTime?, delegating each
 * collection to ComponentTimerStateCollector.
 */
package com.sysabex.passage.landingpage.presentation.landingpage

import com.ralvetro.core.util.TimerTime

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ComponentTimerStateFlow(
    private val flow: Flow<Any?>,
    private val componentTimeKey: String
) : Flow<TimerTime?> {
    override suspend fun collect(collector: FlowCollector<TimerTime?>) {
        // Each collect call starts its own collection of the wrapped flow.
        flow.collect(ComponentTimerStateCollector(collector, componentTimeKey))
    }
}
