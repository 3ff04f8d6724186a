package com.sysabex.core.performance

/**
 * Abstraction for performance tracking implementations.
 *
 * This interface allows plugging different performance SDKs.
 */
interface PerformanceTracker {

    /**
     * Starts performance trace.
     *
     * @param traceName trace name
     */
    fun startTrace(traceName: String)

    /**
     * Stops performance trace.
     *
     * @param traceName trace name
     */
    fun stopTrace(traceName: String)

    /**
     * Removes performance trace.
     *
     * @param traceName trace name
     */
    fun removeTrace(traceName: String)
}
