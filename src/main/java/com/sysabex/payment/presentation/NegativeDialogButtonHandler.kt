/*
 * Handles the negative button of a two-button dialog by running that dialog's click callback, then
 * closing the dialog through the view model.
 */
package com.sysabex.payment.presentation

import androidx.lifecycle.viewModelScope

import com.sysabex.payment.data.model.TwoButtonDialogData
import com.sysabex.payment.presentation.paymentConfirm.PaymentConfirmViewModel

internal class NegativeDialogButtonHandler(
    private val viewModel: PaymentConfirmViewModel
) : (TwoButtonDialogData) -> Unit {
    override fun invoke(it: TwoButtonDialogData) {
        // The scoped callback runs first with viewModelScope. Because of the Elvis operator, the
        // plain callback runs only when that result is null. The dialog is dismissed even if both
        // callbacks are null.
        it.onClickNegativeButtonWithScope?.invoke(viewModel.viewModelScope)
            ?: it.onClickNegativeButton?.invoke()
        viewModel.dismissTwoButtonDialog()
    }
}
