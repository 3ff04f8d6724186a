/*
 * Implements Function0 so an instance can serve as a launch callback. Invoking it logs the screen
 * name, or the IdentityVerificationPermission class name, at debug level.
 */
package com.sysabex.transferapplication.presentation

import com.sysabex.analytics.TLogger

class IdentityVerificationPermissionLog(private val screenName: String?) : Function0<Unit> {
    override fun invoke() {
        val tag = screenName ?: TransferApplicationDestinations.IdentityVerificationPermission::class.simpleName ?: "Unknown Screen"
        TLogger.d("SCREEN__COMPOSABLE", tag)
    }
}
