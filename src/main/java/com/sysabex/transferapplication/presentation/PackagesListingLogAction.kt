/*
 * Writes a debug log naming the packages listing screen on each invoke, falling back from
 * screenName to the destination class name and then to a fixed label.
 */
package com.sysabex.transferapplication.presentation

import com.sysabex.analytics.TLogger

internal class PackagesListingLogAction(
    private val screenName: String?,
) {
    operator fun invoke() {
        TLogger.d(
            tag = "SCREEN__COMPOSABLE",
            msg = screenName ?: TransferApplicationDestinations.PackagesListing::class.simpleName ?: "Unknown Screen"
        )
    }
}
