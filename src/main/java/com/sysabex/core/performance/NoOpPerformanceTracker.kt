package com.sysabex.core.performance

/**
 * No-op implementation of [PerformanceTracker].
 *
 * This implementation does nothing and is used as the default
 * when no other performance tracker is registered.
 */
class NoOpPerformanceTracker : PerformanceTracker {

    /**
     * Every call is discarded, so traces started before a real tracker is registered are never
     * recorded.
     */
    override fun startTrace(traceName: String) {
        // No-op
    }

    override fun stopTrace(traceName: String) {
        // No-op
    }

    override fun removeTrace(traceName: String) {
        // No-op
    }
}
