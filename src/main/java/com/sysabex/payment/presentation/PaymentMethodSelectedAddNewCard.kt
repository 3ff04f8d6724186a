/*
 * Opens the add-card screen for the chosen payment method. Masterpass methods go to the Masterpass
 * add-card route, and every other method goes to the Paycell add-card route.
 */
package com.sysabex.payment.presentation

import androidx.navigation.NavHostController

import com.sysabex.payment.data.model.PaymentMethod
import com.sysabex.payment.data.model.isMasterpass

class PaymentMethodSelectedAddNewCard(private val navController: NavHostController) : (PaymentMethod) -> Unit {
    override fun invoke(paymentMethod: PaymentMethod) {
        navController.navigate(
            if (paymentMethod.isMasterpass()) {
                PaymentScreens.AddNewMasterpassCardScreen.route
            } else {
                PaymentScreens.AddNewPaycellCardScreen.route
            }
        )
    }
}
