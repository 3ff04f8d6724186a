/*
 * Forwards each emitted two-button dialog value to the view model's showTwoButtonDialog. It
 * behaves the same as BalanceDialogCollector but is used for the bill provider's flow.
 */
package com.sysabex.payment.presentation

import com.sysabex.payment.data.model.TwoButtonDialogData
import com.sysabex.payment.presentation.paymentConfirm.PaymentConfirmViewModel

import kotlinx.coroutines.flow.FlowCollector

internal class BillDialogCollector(
    private val viewModel: PaymentConfirmViewModel
) : FlowCollector<TwoButtonDialogData> {
    override suspend fun emit(value: TwoButtonDialogData) {
        viewModel.showTwoButtonDialog(value)
    }
}
