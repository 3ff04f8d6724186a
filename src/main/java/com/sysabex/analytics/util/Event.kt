package com.sysabex.analytics.util

/**
 * Wraps a value handed on through LiveData as a one-time event.
 */
class Event<out T>(val content: T) {

    var hasBeenHandled = false
        private set

    /**
     * Returns the content once; later calls return null.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }
}
