package com.sysabex.core.performance

/**
 * Central manager for performance tracking.
 *
 * By default, a [NoOpPerformanceTracker] is used.
 * A custom implementation can be set using [initialize].
 */
object PerformanceManager {

    /**
     * Traces started before initialize are dropped by the no-op tracker and are not replayed
     * afterwards. Each initialize call replaces the previous tracker, so start and stop for one
     * trace should use the same tracker.
     */
    private var performanceTracker: PerformanceTracker =
        NoOpPerformanceTracker()

    /**
     * Starts performance trace.
     */
    fun startTrace(traceName: String) {
        performanceTracker.startTrace(traceName)
    }

    /**
     * Stops performance trace.
     */
    fun stopTrace(traceName: String) {
        performanceTracker.stopTrace(traceName)
    }

    /**
     * Removes performance trace.
     */
    fun removeTrace(traceName: String) {
        performanceTracker.removeTrace(traceName)
    }

    /**
     * Registers a custom performance tracker.
     *
     * @param tracker custom tracker implementation
     */
    fun initialize(tracker: PerformanceTracker) {
        performanceTracker = tracker
    }
}
