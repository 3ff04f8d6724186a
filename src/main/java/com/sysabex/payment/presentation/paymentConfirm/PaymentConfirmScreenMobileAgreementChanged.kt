/*
 * Boolean callback object that passes each checkbox change straight to
 * onMobileAgreementCheckboxClicked.
 */
package com.sysabex.payment.presentation.paymentConfirm

import kotlin.Unit

internal class PaymentConfirmScreenMobileAgreementChanged(
    private val onMobileAgreementCheckboxClicked: (Boolean) -> Unit
) : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        onMobileAgreementCheckboxClicked(checked)
    }
}
