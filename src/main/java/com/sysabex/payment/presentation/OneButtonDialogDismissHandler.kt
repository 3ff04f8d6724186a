/*
 * Closes a one-button dialog by first running its button action and then telling the view model to
 * dismiss the dialog. When onClickButtonWithScope is null, onClickButton runs instead; the scoped
 * action receives the view model's scope.
 */
package com.sysabex.payment.presentation

import androidx.lifecycle.viewModelScope

import com.sysabex.payment.data.model.OneButtonDialogData
import com.sysabex.payment.presentation.paymentConfirm.PaymentConfirmViewModel

class OneButtonDialogDismissHandler(private val viewModel: PaymentConfirmViewModel) : (OneButtonDialogData) -> Unit {
    override fun invoke(dialogData: OneButtonDialogData) {
        dialogData.onClickButtonWithScope?.invoke(viewModel.viewModelScope) ?: dialogData.onClickButton?.invoke()
        viewModel.dismissOneButtonDialog()
    }
}
