/*
 * Writes a debug log naming the application status screen on each invoke. It falls back from
 * screenName to the destination class name, and then to a fixed label.
 */
package com.sysabex.transferapplication.presentation

import com.sysabex.analytics.TLogger

internal class ApplicationStatusLogAction(
    private val screenName: String?,
) {
    operator fun invoke() {
        TLogger.d(
            tag = "SCREEN__COMPOSABLE",
            msg = screenName ?: TransferApplicationDestinations.ApplicationStatus::class.simpleName ?: "Unknown Screen"
        )
    }
}
