/*
 * Launch step for the offer selection screen: it writes a screen name to the log through
 * FCrashlytics, then runs the launch action, catching and logging any exception so it does not
 * escape.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import com.sysabex.analytics.FCrashlytics
import com.sysabex.analytics.TLogger
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.offerSelectionOnLaunch(
    screenName: String?,
    onLaunch: () -> Unit,
) {
    // Uses the passed name, else the destination's class name, else a fixed label.
    val resolvedScreenName =
        screenName
            ?: Superbox5GTransformationDestinations.OfferSelection::class.simpleName
            ?: "Unknown Screen"
    FCrashlytics.logIt(resolvedScreenName)

    runCatching { onLaunch() }
        .onFailure { throwable ->
            TLogger.e(
                "SCREEN___COMPOSABLE",
                "Error in onLaunch on ${screenName ?: Superbox5GTransformationDestinations.OfferSelection::class.simpleName}: ${throwable.message}",
                throwable,
            )
        }
}
