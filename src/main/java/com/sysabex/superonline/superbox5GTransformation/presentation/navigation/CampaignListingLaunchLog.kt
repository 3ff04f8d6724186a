/*
 * Records the listing screen name to Crashlytics, then runs the launch action. Any failure from
 * that action is logged instead of propagated.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import com.sysabex.analytics.FCrashlytics
import com.sysabex.analytics.TLogger

internal suspend fun logCampaignListingLaunch(screenName: String?, onLaunch: () -> Unit) {

    // When screenName is null, the label falls back to the CampaignListing destination's simple
    // class name, and then to a fixed label.
    FCrashlytics.logIt(screenName ?: Superbox5GTransformationDestinations.CampaignListing::class.simpleName ?: "Unknown Screen")

    // runCatching catches any exception thrown by onLaunch, so a failing launch action is logged
    // with its message and does not reach the caller.
    runCatching {
        onLaunch.invoke()
    }.onFailure { exception ->
        TLogger.e("SCREEN___COMPOSABLE", "Error in onLaunch on ${screenName ?: Superbox5GTransformationDestinations.CampaignListing::class.simpleName}: ${exception.message}", exception)
    }
}
