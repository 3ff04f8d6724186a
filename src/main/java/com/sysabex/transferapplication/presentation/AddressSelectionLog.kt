/*
 * Can be passed wherever a () -> Unit is expected, such as onLaunch, and each call writes the
 * resolved screen name as a debug log.
 */
package com.sysabex.transferapplication.presentation

import com.sysabex.analytics.TLogger

class AddressSelectionLog(private val screenName: String?) : Function0<Unit> {
    override fun invoke() {
        val tag = screenName ?: TransferApplicationDestinations.AddressSelection::class.simpleName ?: "Unknown Screen"
        TLogger.d("SCREEN__COMPOSABLE", tag)
    }
}
