/*
 * Callback that opens the OTP destination, carrying the given communication number as the route's
 * typed argument.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol

import androidx.navigation.NavHostController

internal class OtpRouteNavigator(
    private val navController: NavHostController
) : (String) -> Unit {
    override fun invoke(communicationNumber: String) {
        navController.navigate(SolBillDashboardRoute.SolBillOtpRoute(communicationNumber))
    }
}
