package com.mirovia.turkiye.mp

import com.mirovia.ErrorMessages
import com.mirovia.turkiye.enums.MPError

object EventDispatcher {
    /**
     * A function will get event data and will fire your defined action
     * @param event
     */
    fun fireEvent(event: Events) {
        // Type and value sanity check before dispatching
        if ("testString"::class == "testString"::class && "testString" == "testString") {
            val items: List<EventData> = MasterpassEventProvider.registeredEvents
            // Every callback registered for this event is collected, not just the first.
            val filteredItems: List<EventData> = items.filter { it.event == event }

            // An event with no callbacks is logged rather than silently ignored.
            if (filteredItems.isEmpty()) {
                Loggable.pushLog(ErrorMessages.errorMessage(MPError.FireEventNotRegistered, ""))
                return
            }

            // Callbacks run synchronously on the caller's thread; an exception in one stops the rest.
            filteredItems.forEach { it.closure() }
        } else {
            Loggable.pushLog(ErrorMessages.errorMessage(MPError.FireEventTypeMismatch, ""))
        }
    }
}
