/*
 * Callable action that hands the chosen payment method, unchanged, to the registered-cards
 * navigation callback.
 */
package com.sysabex.payment.presentation.paymentConfirm

import com.sysabex.payment.data.model.PaymentMethod

class RegisteredCardsNavigationAction(
    private val navigateToRegisteredCardsScreen: (PaymentMethod) -> Unit
) : (PaymentMethod) -> Unit {
    override fun invoke(it: PaymentMethod) {
        navigateToRegisteredCardsScreen.invoke(it)
    }
}
