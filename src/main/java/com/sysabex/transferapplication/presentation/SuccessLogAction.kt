/*
 * A callable that writes a debug log naming the Success screen, with class name and placeholder
 * fallbacks when no name is given.
 */
package com.sysabex.transferapplication.presentation

import com.sysabex.analytics.TLogger

@PublishedApi
internal class SuccessLogAction(private val screenName: String?) : () -> Unit {
    override fun invoke() {
        val logContent =
            screenName ?: TransferApplicationDestinations.Success::class.simpleName ?: "Unknown Screen"
        TLogger.d("SCREEN__COMPOSABLE", logContent)
    }
}
