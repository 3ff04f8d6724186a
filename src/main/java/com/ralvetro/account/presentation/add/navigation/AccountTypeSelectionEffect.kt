/*
 * Logs a screen name to FCrashlytics, then runs onLaunch for the account type selection route,
 * catching any throwable and passing it to TLogger.e.
 */
package com.ralvetro.account.presentation.add.navigation

import com.sysabex.analytics.FCrashlytics
import com.sysabex.analytics.TLogger

class AccountTypeSelectionEffect(
    private val screenName: String?,
    private val onLaunch: () -> Unit
) {
    suspend fun launch() {
        // A null screenName falls back to the route class's simple name.
        FCrashlytics.logIt(screenName ?: AddAccountRoutes.AccountTypeSelectionRoute::class.simpleName ?: "Unknown Screen")
        // A throwable from onLaunch is caught here, so it never reaches the calling coroutine.
        runCatching {
            onLaunch()
        }.onFailure { throwable ->
            TLogger.e(
                "SCREEN___COMPOSABLE",
                "Error in onLaunch on ${(screenName ?: AddAccountRoutes.AccountTypeSelectionRoute::class.simpleName)}: ${throwable.message}",
                throwable
            )
        }
    }
}
