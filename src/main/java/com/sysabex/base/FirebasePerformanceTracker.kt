/*
 * Tracks Firebase Performance traces by name in a concurrent map. startTrace creates a trace,
 * starts it and records it. stopTrace stops the trace and forgets it. removeTrace forgets it
 * without calling stop. Failures while starting or stopping are logged rather than thrown.
 */
package com.sysabex.base

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.sysabex.analytics.TLogger
import com.sysabex.core.performance.PerformanceTracker
import java.util.concurrent.ConcurrentHashMap

/**
 * Firebase Performance Trace implementasyonu.
 * 
 * Firebase Performance Monitoring SDK ile custom trace metriklerini takip eder.
 */
class FirebasePerformanceTracker : PerformanceTracker {

    private val activeTraces = ConcurrentHashMap<String, Trace>()

    override fun startTrace(traceName: String) {
        try {
            // Restarting a name that is still active stops the earlier trace first, so it is not
            // silently replaced in the map.
            if (activeTraces.containsKey(traceName)) {
                stopTrace(traceName)
            }

            val trace: Trace = FirebasePerformance.getInstance().newTrace(traceName)
            trace.start()
            activeTraces[traceName] = trace
        } catch (e: Exception) {
            TLogger.e("FirebasePerformanceTracker", "Error starting trace: $traceName", e)
        }
    }

    override fun stopTrace(traceName: String) {
        try {
            val trace = activeTraces[traceName]
            trace?.let {
                it.stop()
                activeTraces.remove(traceName)
            }
        } catch (e: Exception) {
            TLogger.e("FirebasePerformanceTracker", "Error stopping trace: $traceName", e)
            // The entry is dropped even when stop fails, so a broken trace cannot linger under
            // that name.
            activeTraces.remove(traceName)
        }
    }

    override fun removeTrace(traceName: String) {
        activeTraces.remove(traceName)
    }
}
