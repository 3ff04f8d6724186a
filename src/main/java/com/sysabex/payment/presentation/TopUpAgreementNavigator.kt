/*
 * Opens the top-up agreement screen and passes the title resource id as a path segment, so id 42
 * gives the route followed by "/42".
 */
package com.sysabex.payment.presentation

import androidx.navigation.NavHostController

class TopUpAgreementNavigator(private val navController: NavHostController) : (Int) -> Unit {
    override fun invoke(agreementTitleResId: Int) {
        navController.navigate(PaymentScreens.TopUpAgreementScreen.route + "/${agreementTitleResId}")
    }
}
