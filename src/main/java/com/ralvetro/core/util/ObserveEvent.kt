package com.ralvetro.core.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner

/**
 * Observes a LiveData of [Event]s and calls [action] once per event, with its content.
 */
fun <T> LiveData<Event<T>>.observeEvent(owner: LifecycleOwner, action: (T) -> Unit) {
    observe(owner, object : EventObserver<T>() {
        override fun onEventPrivate(content: T) = action(content)
    })
}

/** The same, with the LiveData as the first argument. */
@JvmName("observeEventOf")
fun <T> observeEvent(liveData: LiveData<Event<T>>, owner: LifecycleOwner, action: (T) -> Unit) =
    liveData.observeEvent(owner, action)
