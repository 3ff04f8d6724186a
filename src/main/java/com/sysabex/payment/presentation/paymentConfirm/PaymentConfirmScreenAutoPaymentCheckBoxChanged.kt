/*
 * Boolean callback object that passes each checkbox change straight to
 * setIsAutoPaymentCheckBoxChecked.
 */
package com.sysabex.payment.presentation.paymentConfirm

import kotlin.Unit

internal class PaymentConfirmScreenAutoPaymentCheckBoxChanged(
    private val setIsAutoPaymentCheckBoxChecked: (Boolean) -> Unit
) : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        setIsAutoPaymentCheckBoxChecked(checked)
    }
}
