/*
 * Collects a flow only while its lifecycle owner is started. Each ON_START launches a fresh
 * collection in the owner's lifecycle scope, and ON_STOP cancels it, so a cold flow restarts from
 * its beginning on every start.
 */
package com.ralvetro.core.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class FlowObserver<T>(lifecycleOwner: LifecycleOwner, private val flow: Flow<T>, private val collector: suspend (T) -> Unit) {
    private var job: Job? = null

    init {
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { source, event ->
            when(event) {
                Lifecycle.Event.ON_START -> {
                    // Replaces the previous job, which ON_STOP has already cancelled in normal
                    // lifecycle order.
                    job = source.lifecycleScope.launch{
                        flow.collect { collector(it) }
                    }
                }
                Lifecycle.Event.ON_STOP -> {
                    job?.cancel()
                    job = null
                }
                else -> {}
            }
        })
    }

}
