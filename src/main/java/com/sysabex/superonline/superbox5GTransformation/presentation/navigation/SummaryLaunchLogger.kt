package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import com.sysabex.analytics.FCrashlytics
import com.sysabex.analytics.TLogger

/**
 * Logs the summary-launch event: logs the current screen name to crashlytics,
 * invokes onLaunch, and captures any exception as an error log.
 */
internal fun logSummaryLaunch(screenName: String?, onLaunch: () -> Unit) {
    // Falls back to the Summary class name, then a fixed label, so a log line is always written
    // when screenName is null.
    FCrashlytics.logIt(screenName ?: Superbox5GTransformationDestinations.Summary::class.simpleName ?: "Unknown Screen")
    // Errors from onLaunch are logged, not rethrown.
    runCatching { onLaunch() }.onFailure { error ->
        TLogger.e(
            "SCREEN___COMPOSABLE",
            "Error in onLaunch on ${screenName ?: Superbox5GTransformationDestinations.Summary::class.simpleName}: ${error.message}",
            error
        )
    }
}
