/*
 * Launch step for the more-detail campaign screen: it writes a screen name to the log through
 * FCrashlytics, then runs the given launch action, logging any exception it throws instead of
 * letting it escape.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import com.sysabex.analytics.FCrashlytics
import com.sysabex.analytics.TLogger
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.moreCampaignDetailOnLaunch(
    screenName: String?,
    onLaunch: () -> Unit
) {
    // Uses the passed name, else the destination's class name, else a fixed label.
    val resolvedScreenName = screenName
        ?: Superbox5GTransformationDestinations.MoreCampaignDetail::class.simpleName
        ?: "Unknown Screen"
    FCrashlytics.logIt(resolvedScreenName)

    runCatching { onLaunch() }
        .onFailure { throwable ->
            TLogger.e(
                "SCREEN___COMPOSABLE",
                "Error in onLaunch on ${screenName ?: Superbox5GTransformationDestinations.MoreCampaignDetail::class.simpleName}: ${throwable.message}",
                throwable
            )
        }
}
