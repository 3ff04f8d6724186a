package com.ralvetro.core.util

import androidx.lifecycle.Observer

/**
 *  An [Observer] for [Event]s, simplifying the pattern of checking if the content of the [Event] has
 *  already been handled.
 *
 *  [onEventPrivate] is *only* called if the content is not handled yet.
 */
abstract class EventObserver<T> : Observer<Event<T>> {
    override fun onChanged(value: Event<T>) {

        // The check skips events already consumed elsewhere. The cast is needed because
        // getContentIfNotHandled returns T?.
        if (!value.hasBeenHandled)
            onEventPrivate(value.getContentIfNotHandled() as T)
    }

    abstract fun onEventPrivate(content: T)
}
