/*
 * Keeps a shared list of event callbacks; registering appends without deduplication, so a repeated
 * registration runs repeatedly on dispatch.
 */
package com.mirovia.turkiye.mp

@Suppress("unused")
class MasterpassEventProvider {
    companion object {
        internal val registeredEvents = arrayListOf<EventData>()

        fun register(_event: Events, callback: () -> Unit) {
            registeredEvents.add(EventData(event = _event, closure = callback))
        }
    }
}
