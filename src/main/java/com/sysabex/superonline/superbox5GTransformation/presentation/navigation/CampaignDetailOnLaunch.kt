/*
 * Logs the screen name to crash reporting, then runs the launch callback, catching any Throwable
 * so that a failing callback is logged instead of propagated.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import com.sysabex.analytics.FCrashlytics
import com.sysabex.analytics.TLogger

internal class CampaignDetailOnLaunch(
    private val screenName: String?,
    private val onLaunch: (() -> Unit),
) {

    operator fun invoke()
    {
        // When the screen name is null, the destination's class name is used instead.
        FCrashlytics.logIt(screenName ?: (Superbox5GTransformationDestinations.CampaignDetail::class.simpleName ?: "Unknown Screen"))
        try {
            onLaunch.invoke()
        } catch (e: Throwable) {
            TLogger.e("SCREEN___COMPOSABLE", "Error in onLaunch on ${screenName ?: Superbox5GTransformationDestinations.CampaignDetail::class.simpleName}: ${e.message}", e)
        }

    }

}
