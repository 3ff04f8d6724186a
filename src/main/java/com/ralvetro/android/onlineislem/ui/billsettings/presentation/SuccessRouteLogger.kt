/*
 * Callable as () -> Unit; debug-logs the success screen's name, or its route class name, or a
 * fixed label.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation

import com.sysabex.analytics.TLogger

class SuccessRouteLogger(
    private val screenName: String?
) : Function0<Unit> {
    override fun invoke() {
        val displayName = screenName ?: BillSettingsRoute.BillSettingsSuccessRoute::class.simpleName ?: "Unknown Screen"
        TLogger.d("SCREEN__COMPOSABLE", displayName)
    }
}
