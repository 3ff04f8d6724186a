/*
 * Holds the launch side effect for the application status screen. It records the screen name with
 * the crash reporter, then calls onLaunch and logs any exception it throws, so the effect's
 * coroutine does not fail.
 */
package com.sysabex.transferapplication.presentation

import com.sysabex.analytics.FCrashlytics
import com.sysabex.analytics.TLogger
import kotlinx.coroutines.CoroutineScope

internal class ApplicationStatusLaunchedEffect(
    private val screenName: String?,
    private val onLaunch: () -> Unit
) {
    suspend fun CoroutineScope.invokeSuspend() {
        // A null screenName falls back to the destination class's simple name, and then to a fixed
        // label.
        FCrashlytics.logIt(screenName ?: TransferApplicationDestinations.ApplicationStatus::class.simpleName ?: "Unknown Screen")
        // onLaunch runs synchronously, and any Throwable it throws goes to onFailure.
        runCatching{ onLaunch.invoke() }
            .onFailure {
                TLogger.e(
                    tag = "SCREEN___COMPOSABLE",
                    msg = "Error in onLaunch on ${screenName ?: TransferApplicationDestinations.ApplicationStatus::class.simpleName}: ${it.message}",
                    exception = it
                )
            }
    }
}
