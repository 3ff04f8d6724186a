/*
 * A callable that writes the screen name to TLogger.d under the SCREEN__COMPOSABLE tag, falling
 * back to the ActivationOptions class name and then "Unknown Screen".
 */
package com.sysabex.transferapplication.presentation

import com.sysabex.analytics.TLogger

internal class ActivationOptionsComposableLogger(
    private val screenName: String?,
) : () -> Unit {
    override operator fun invoke() {
        val screenName = screenName
            ?: TransferApplicationDestinations.ActivationOptions::class.simpleName
            ?: "Unknown Screen"
        TLogger.d("SCREEN__COMPOSABLE", screenName)
    }
}
