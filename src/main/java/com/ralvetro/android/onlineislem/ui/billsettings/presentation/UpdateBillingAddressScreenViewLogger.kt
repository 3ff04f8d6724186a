/*
 * Each call debug-logs the update billing address screen name, or UpdateBillingAddressRoute's
 * simple name if none was given.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation

import com.sysabex.analytics.TLogger

class UpdateBillingAddressScreenViewLogger(
    private val screenName: String?
) : () -> Unit {

    override fun invoke() {
        TLogger.d(
            "SCREEN__COMPOSABLE",
            screenName ?: BillSettingsRoute.UpdateBillingAddressRoute::class.simpleName ?: "Unknown Screen"
        )
    }
}
