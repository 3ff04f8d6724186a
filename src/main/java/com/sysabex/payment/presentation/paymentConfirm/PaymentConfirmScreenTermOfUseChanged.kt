/*
 * Boolean callback object that passes each checkbox change straight to
 * setTermOfUseConfirmationChecked.
 */
package com.sysabex.payment.presentation.paymentConfirm

import kotlin.Unit

internal class PaymentConfirmScreenTermOfUseChanged(
    private val setTermOfUseConfirmationChecked: (Boolean) -> Unit
) : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        setTermOfUseConfirmationChecked(checked)
    }
}
