/*
 * Logs a screen name to crash reporting and then runs onLaunch. Any throwable from onLaunch is
 * caught and logged with its message rather than rethrown.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import com.sysabex.analytics.FCrashlytics
import com.sysabex.analytics.TLogger

import kotlinx.coroutines.CoroutineScope

fun CoroutineScope.filterScreenLaunch(
    screenName: String? = null,
    onLaunch: () -> Unit,
) {
    // When screenName is null, the Filter destination's simple class name is used, or "Unknown
    // Screen" if that name is null too.
    FCrashlytics.logIt(
        screenName
            ?: Superbox5GTransformationDestinations.Filter::class.simpleName
            ?: "Unknown Screen"
    )
    runCatching {
        onLaunch()
    }.onFailure {
        TLogger.e(
            "SCREEN___COMPOSABLE",
            "Error in onLaunch on ${screenName ?: Superbox5GTransformationDestinations.Filter::class.simpleName}: ${it.message}",
            it
        )
    }
}
