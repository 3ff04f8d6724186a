/*
 * Logs a screen name to FCrashlytics, then runs onLaunch for the MSOTP route, catching any
 * throwable and reporting it via TLogger.e.
 */
package com.ralvetro.account.presentation.add.navigation

import com.sysabex.analytics.FCrashlytics
import com.sysabex.analytics.TLogger

class MsOtpEffect(
    private val screenName: String?,
    private val onLaunch: () -> Unit
) {
    suspend fun launch() {
        // A null screenName is replaced by MSOTPRoute's simple name.
        FCrashlytics.logIt(screenName ?: AddAccountRoutes.MSOTPRoute::class.simpleName ?: "Unknown Screen")
        runCatching {
            onLaunch()
        }.onFailure { throwable ->
            TLogger.e(
                "SCREEN___COMPOSABLE",
                "Error in onLaunch on ${(screenName ?: AddAccountRoutes.MSOTPRoute::class.simpleName)}: ${throwable.message}",
                throwable
            )
        }
    }
}
