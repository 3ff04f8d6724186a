/*
 * Records a chosen payment method in shared Compose state, then notifies the selection callback
 * with the same method.
 */
package com.sysabex.payment.presentation.paymentConfirm

import androidx.compose.runtime.MutableState
import com.sysabex.payment.data.model.PaymentMethod

class PaymentOptionSelectedAction(
    private val onPaymentOptionProviderSelected: (PaymentMethod) -> Unit,
    private val selectedPaymentMethod: MutableState<PaymentMethod>
) : (PaymentMethod) -> Unit {
    override fun invoke(it: PaymentMethod) =
        with(it) {
            // The state is written before the callback runs, so a callback that reads this state
            // already sees the new method.
            selectedPaymentMethod.value = it
            onPaymentOptionProviderSelected.invoke(this)
        }
}
