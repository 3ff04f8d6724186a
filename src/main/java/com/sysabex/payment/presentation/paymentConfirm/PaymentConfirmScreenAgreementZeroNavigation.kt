/*
 * Wraps navigateToAgreementScreen as an Int callback that ignores the offset it receives and
 * always passes 0.
 */
package com.sysabex.payment.presentation.paymentConfirm

import kotlin.Unit

internal class PaymentConfirmScreenAgreementZeroNavigation(
    private val navigateToAgreementScreen: (Int) -> Unit
) : Function1<Int, Unit> {
    override fun invoke(offset: Int) {
        navigateToAgreementScreen(0)
    }
}
