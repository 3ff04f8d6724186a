/*
 * Wraps navigateToAgreementScreen as an Int callback that ignores the offset it receives and
 * always passes 1.
 */
package com.sysabex.payment.presentation.paymentConfirm

import kotlin.Unit

internal class PaymentConfirmScreenAgreementOneNavigation(
    private val navigateToAgreementScreen: (Int) -> Unit
) : Function1<Int, Unit> {
    override fun invoke(offset: Int) {
        navigateToAgreementScreen(1)
    }
}
