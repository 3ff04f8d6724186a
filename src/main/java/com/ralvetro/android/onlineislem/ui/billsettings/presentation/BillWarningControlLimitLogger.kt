/*
 * Callable that debug-logs a screen label: the given name, else the BillWarningControlLimitRoute
 * class's simple name, else a fixed fallback.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation

import com.sysabex.analytics.TLogger

class BillWarningControlLimitLogger(private val screenName: String? = null) : () -> Unit {
    override fun invoke() {
        TLogger.d("SCREEN__COMPOSABLE", screenName ?: BillSettingsRoute.BillWarningControlLimitRoute::class.simpleName ?: "Unknown Screen")
    }
}
