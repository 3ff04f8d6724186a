/*
 * Boolean callback object that passes each checkbox change straight to
 * setIsRecurringPaymentCheckBoxChecked.
 */
package com.sysabex.payment.presentation.paymentConfirm

import kotlin.Unit

internal class PaymentConfirmScreenRecurringPaymentChanged(
    private val setIsRecurringPaymentCheckBoxChecked: (Boolean) -> Unit
) : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        setIsRecurringPaymentCheckBoxChecked(checked)
    }
}
