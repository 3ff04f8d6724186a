/*
 * Connects a caller to the shared bus and hands favorite toggles from other sources to a suspend
 * callback. Each call launches a new collector in the given scope that runs until the scope is
 * cancelled. The bus keeps no replay, so toggles emitted before collection begins are never seen.
 */
package com.sysabex.passage.events.bus

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FavoriteToggleHandler @Inject constructor(
    private val bus: PassageEventBus,
) {

    fun observeAndHandle(
        scope: CoroutineScope,
        selfSource: PassageEventSource,
        onFavoriteToggle: suspend (FavoriteItemInfo) -> Unit
    ) {
        scope.launch {
            bus.events.collect { event ->
                // Events emitted by the observer itself are ignored
                if (event.source == selfSource) return@collect
                if (event is PassageEvent.FavoriteToggle) {
                    // The callback runs inside collect, so a slow callback delays this observer's
                    // later events.
                    onFavoriteToggle(event.item)
                }
            }
        }
    }
}
