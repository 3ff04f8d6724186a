/*
 * Single app-wide bus over a SharedFlow with no replay and 64 buffer slots. emit never suspends;
 * it returns false when a slow collector leaves all slots full.
 */
package com.sysabex.passage.events.bus

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@Singleton
class PassageEventBus @Inject constructor() {
    private val _events = MutableSharedFlow<PassageEvent>(extraBufferCapacity = 64)
    val events: SharedFlow<PassageEvent> = _events.asSharedFlow()

    fun emit(event: PassageEvent): Boolean = _events.tryEmit(event)
}
