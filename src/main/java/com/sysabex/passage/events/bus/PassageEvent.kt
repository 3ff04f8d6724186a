/*
 * Sealed bus event type; every event names its emitting source so observers can skip their own.
 */
package com.sysabex.passage.events.bus

sealed interface PassageEvent {
    val source: PassageEventSource

    data class FavoriteToggle(
        val item: FavoriteItemInfo,
        override val source: PassageEventSource
    ) : PassageEvent
}
