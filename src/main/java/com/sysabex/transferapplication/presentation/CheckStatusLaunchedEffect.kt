/*
 * Holds the launch side effect for the check status screen. It logs the screen name to the crash
 * reporter, then calls onLaunch and catches any exception, reporting it through the error logger.
 */
package com.sysabex.transferapplication.presentation

import com.sysabex.analytics.FCrashlytics
import com.sysabex.analytics.TLogger
import kotlinx.coroutines.CoroutineScope

internal class CheckStatusLaunchedEffect(
    private val screenName: String?,
    private val onLaunch: () -> Unit
) {
    suspend fun CoroutineScope.invokeSuspend() {
        // The name resolves from screenName to the CheckStatus class's simple name, and then to a
        // fixed label.
        FCrashlytics.logIt(screenName ?: TransferApplicationDestinations.CheckStatus::class.simpleName ?: "Unknown Screen")
        // onLaunch is not suspending, so it finishes before this function returns.
        runCatching{ onLaunch.invoke() }
            .onFailure {
                TLogger.e(
                    tag = "SCREEN___COMPOSABLE",
                    msg = "Error in onLaunch on ${screenName ?: TransferApplicationDestinations.CheckStatus::class.simpleName}: ${it.message}",
                    exception = it
                )
            }
    }
}
