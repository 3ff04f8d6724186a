/*
 * Holds the launch side effect for the OTP screen. It records the screen name with the crash
 * reporter, then runs onLaunch and logs any exception it throws instead of letting it reach the
 * coroutine.
 */
package com.sysabex.transferapplication.presentation

import com.sysabex.analytics.FCrashlytics
import com.sysabex.analytics.TLogger
import kotlinx.coroutines.CoroutineScope

internal class OtpScreenLaunchedEffect(
    private val screenName: String?,
    private val onLaunch: () -> Unit
) {
    suspend fun CoroutineScope.invokeSuspend() {
        // The name resolves from screenName to the OtpScreen class's simple name, and then to a
        // fixed label.
        FCrashlytics.logIt(screenName ?: TransferApplicationDestinations.OtpScreen::class.simpleName ?: "Unknown Screen")
        // Failures are caught here, so logIt above has already run.
        runCatching{ onLaunch.invoke() }
            .onFailure {
                TLogger.e(
                    tag = "SCREEN___COMPOSABLE",
                    msg = "Error in onLaunch on ${screenName ?: TransferApplicationDestinations.OtpScreen::class.simpleName}: ${it.message}",
                    exception = it
                )
            }
    }
}
