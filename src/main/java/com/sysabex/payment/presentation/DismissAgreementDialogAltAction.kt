/*
 * Block-bodied counterpart of DismissAgreementDialogAction; invoking it likewise calls
 * dismissAgreementDialog on the view model.
 */
package com.sysabex.payment.presentation

import com.sysabex.payment.presentation.paymentConfirm.PaymentConfirmViewModel

internal class DismissAgreementDialogAltAction(
    private val viewModel: PaymentConfirmViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.dismissAgreementDialog()
    }
}
