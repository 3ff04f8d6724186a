/*
 * Offset click handler that ignores the offset and calls showRecurringAgreementDialog. A null
 * callback makes clicks do nothing.
 */
package com.sysabex.payment.presentation.paymentConfirm

import kotlin.Unit

internal class PaymentConfirmScreenShowRecurringAgreementClick(
    private val showRecurringAgreementDialog: (() -> Unit)?
) : Function1<Int, Unit> {
    override fun invoke(offset: Int) {
        showRecurringAgreementDialog?.invoke()
    }
}
