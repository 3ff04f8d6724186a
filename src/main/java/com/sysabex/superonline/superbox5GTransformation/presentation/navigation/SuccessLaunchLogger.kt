package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import com.sysabex.analytics.FCrashlytics
import com.sysabex.analytics.TLogger

/**
 * Logs the success-launch event: logs the current screen name to crashlytics,
 * invokes onLaunch, and captures any exception as an error log.
 */
internal fun logSuccessLaunch(screenName: String?, onLaunch: () -> Unit) {
    // Falls back to the destination class name, then to a fixed label, so a crash log line is
    // always written even when screenName is null.
    FCrashlytics.logIt(screenName ?: Superbox5GTransformationDestinations.Success::class.simpleName ?: "Unknown Screen")
    // A failure inside onLaunch is logged with its throwable and not rethrown, so it never reaches
    // the caller.
    runCatching { onLaunch() }
        .onFailure { error ->
            TLogger.e(
                "SCREEN___COMPOSABLE",
                "Error in onLaunch on ${screenName ?: Superbox5GTransformationDestinations.Success::class.simpleName}: ${error.message}",
                error
            )
        }
}
