/*
 * As a () -> Unit, logs the OTP screen's name at debug level, falling back to the route class
 * name.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation

import com.sysabex.analytics.TLogger

class OtpRouteLogger(
    private val screenName: String?
) : Function0<Unit> {
    override fun invoke() {
        val displayName = screenName ?: BillSettingsRoute.BillSettingsOtpRoute::class.simpleName ?: "Unknown Screen"
        TLogger.d("SCREEN__COMPOSABLE", displayName)
    }
}
