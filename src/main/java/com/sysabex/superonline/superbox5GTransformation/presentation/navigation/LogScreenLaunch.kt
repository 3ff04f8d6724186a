/*
 * Records the screen launch in the crash log, then runs the launch callback. Any failure is caught
 * and logged here instead of reaching the caller.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import com.sysabex.analytics.FCrashlytics
import com.sysabex.analytics.TLogger

/**
 * Logs screen launch and invokes the onLaunch callback, logging any failure.
 */
internal fun logScreenLaunch(
    screenName: String?,
    onLaunch: () -> Unit
) {
    // A null screenName falls back to the TransformationSelection class name, and to a fixed label
    // if that name is unavailable.
    FCrashlytics.logIt(screenName ?: Superbox5GTransformationDestinations.TransformationSelection::class.simpleName ?: "Unknown Screen")
    runCatching {
        onLaunch()
    }.onFailure { throwable ->
        TLogger.e(
            "SCREEN___COMPOSABLE",
            "Error in onLaunch on ${screenName ?: Superbox5GTransformationDestinations.TransformationSelection::class.simpleName}: ${throwable.message}",
            throwable
        )
    }
}
