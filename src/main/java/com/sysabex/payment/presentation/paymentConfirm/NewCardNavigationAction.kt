/*
 * Callable action that passes the chosen payment method straight to the new-card navigation
 * callback, unchanged.
 */
package com.sysabex.payment.presentation.paymentConfirm

import com.sysabex.payment.data.model.PaymentMethod

class NewCardNavigationAction(
    private val navigateToNewCardScreen: (PaymentMethod) -> Unit
) : (PaymentMethod) -> Unit {
    override fun invoke(it: PaymentMethod) {
        navigateToNewCardScreen.invoke(it)
    }
}
