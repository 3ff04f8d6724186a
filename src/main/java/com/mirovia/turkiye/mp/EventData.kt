/*
 * Pairs an event with its callback, which defaults to a no-op.
 */
package com.mirovia.turkiye.mp

data class EventData(val event: Events, val closure: () -> Unit = {})
