/*
 * Handles the positive button of a two-button dialog. It runs the dialog's click callback, closes
 * the dialog, and then switches the loading state on.
 */
package com.sysabex.payment.presentation

import androidx.lifecycle.viewModelScope

import com.sysabex.payment.data.model.TwoButtonDialogData
import com.sysabex.payment.presentation.paymentConfirm.PaymentConfirmViewModel

internal class PositiveDialogButtonHandler(
    private val viewModel: PaymentConfirmViewModel
) : (TwoButtonDialogData) -> Unit {
    override fun invoke(it: TwoButtonDialogData) {
        // The plain callback is reached through the Elvis operator, so it runs only when the
        // scoped callback is null or returns null.
        it.onClickPositiveButtonWithScope?.invoke(viewModel.viewModelScope)
            ?: it.onClickPositiveButton?.invoke()
        viewModel.dismissTwoButtonDialog()
        // Loading is turned on after the dismissal, and this class never turns it off again.
        viewModel.setLoadingState(true)
    }
}
