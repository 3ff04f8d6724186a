/*
 * Logs a screen name to crash reporting before running onLaunch. Any exception from onLaunch is
 * caught and written to the error log instead of propagating.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import com.sysabex.analytics.FCrashlytics
import com.sysabex.analytics.TLogger

import kotlinx.coroutines.CoroutineScope

fun CoroutineScope.infoScreenLaunch(
    screenName: String? = null,
    onLaunch: () -> Unit,
) {
    FCrashlytics.logIt(
        screenName
            ?: Superbox5GTransformationDestinations.Info::class.simpleName
            ?: "Unknown Screen"
    )
    runCatching {
        onLaunch()
    }.onFailure {
        // When screenName is null, the message uses the Info destination's class name, with no
        // "Unknown Screen" fallback.
        TLogger.e(
            "SCREEN___COMPOSABLE",
            "Error in onLaunch on ${screenName ?: Superbox5GTransformationDestinations.Info::class.simpleName}: ${it.message}",
            it
        )
    }
}
