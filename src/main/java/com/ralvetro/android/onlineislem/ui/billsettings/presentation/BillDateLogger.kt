/*
 * Debug-logs a screen label: the given name, else the BillDateRoute class's simple name, else a
 * fixed fallback.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation

import com.sysabex.analytics.TLogger

class BillDateLogger(private val screenName: String? = null) : () -> Unit {
    override fun invoke() {
        TLogger.d("SCREEN__COMPOSABLE", screenName ?: BillSettingsRoute.BillDateRoute::class.simpleName ?: "Unknown Screen")
    }
}
