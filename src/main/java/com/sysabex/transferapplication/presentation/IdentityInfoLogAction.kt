/*
 * A callable that writes a debug log naming the identity info screen, falling back to the
 * destination class name, then a placeholder.
 */
package com.sysabex.transferapplication.presentation

import com.sysabex.analytics.TLogger

@PublishedApi
internal class IdentityInfoLogAction(private val screenName: String?) : () -> Unit {
    override fun invoke() {
        val logContent =
            screenName ?: TransferApplicationDestinations.IdentityInfo::class.simpleName ?: "Unknown Screen"
        TLogger.d("SCREEN__COMPOSABLE", logContent)
    }
}
