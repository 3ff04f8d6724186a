/*
 * Turns each two-button dialog value a flow emits into a showTwoButtonDialog call on the view
 * model. PaymentFlowCollector uses it for the top-up balance provider's dialog flow.
 */
package com.sysabex.payment.presentation

import com.sysabex.payment.data.model.TwoButtonDialogData
import com.sysabex.payment.presentation.paymentConfirm.PaymentConfirmViewModel

import kotlinx.coroutines.flow.FlowCollector

internal class BalanceDialogCollector(
    private val viewModel: PaymentConfirmViewModel
) : FlowCollector<TwoButtonDialogData> {
    override suspend fun emit(value: TwoButtonDialogData) {
        viewModel.showTwoButtonDialog(value)
    }
}
