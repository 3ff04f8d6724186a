/*
 * Shared holder of nullable Firebase Trace slots that other code fills and reads, plus a hook that
 * installs FirebasePerformanceTracker into PerformanceManager.
 */
package com.sysabex.base

import com.google.firebase.perf.metrics.Trace
import com.sysabex.core.performance.PerformanceManager

object TFirebasePerformance {
    /**
     * Every trace starts as null, so callers must check for null before using one.
     */
    var traceAppStartDoHome: Trace? = null
    var tracePrepaidPackages: Trace? = null
    var tracePostpaidPackages: Trace? = null
    var tracePackages: Trace? = null
    var traceDOHomeFull: Trace? = null
    var traceDOHome: Trace? = null
    var traceFastLoginRememberMe: Trace? = null
    var traceFastLoginTotal: Trace? = null
    var traceMPPaymentSuccess: Trace? = null
    fun initializePerformanceManager() {
        PerformanceManager.initialize(FirebasePerformanceTracker())
    }
}
