/*
 * Selects one provider-specific flow from the payment helper's current provider and collects it.
 * Share texts go to the share intent, and dialog data goes to the view model. Providers are tried
 * in a fixed order: request provider, then top-up balance provider, then bill provider. The first
 * provider whose cast and flow are both non-null is collected, and the rest are skipped.
 */
package com.sysabex.payment.presentation

import com.sysabex.payment.presentation.paymentConfirm.PaymentConfirmViewModel
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.PaymentRequestProvider
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.topup.PaymentTopupBalanceProvider
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.topup.PaymentWithBillProvider

internal class PaymentFlowCollector(
    private val paymentHelper: PaymentHelper,
    private val openShareIntent: (String) -> Unit,
    private val viewModel: PaymentConfirmViewModel
) {
    /**
     * Sağlayıcının sunduğu ilk uygun Flow'u toplar.
     */
    suspend fun collectFlows() {
        // Each helper returns true only after its flow has been collected, so && stops the later
        // checks. A false result means the provider type did not match or its flow was null.
        if (!collectShareIntentFlow() && !collectBalanceDialogFlow()) {
            collectBillDialogFlow()
        }
    }

    private suspend fun collectShareIntentFlow(): Boolean {
        val flow = (paymentHelper.getProvider() as? PaymentRequestProvider)
            ?.openShareIntent
            ?: return false
        // Flow.collect suspends until the flow completes, so true is returned only after that. An
        // endless flow keeps this coroutine suspended here.
        flow.collect(ShareIntentCollector(openShareIntent, paymentHelper))
        return true
    }

    private suspend fun collectBalanceDialogFlow(): Boolean {
        val flow = (paymentHelper.getProvider() as? PaymentTopupBalanceProvider)
            ?.twoButtonDialogData
            ?: return false
        flow.collect(BalanceDialogCollector(viewModel))
        return true
    }

    /**
     * This is the last fallback and returns nothing. A non-matching provider or a null flow ends
     * collectFlows without collecting anything.
     */
    private suspend fun collectBillDialogFlow() {
        (paymentHelper.getProvider() as? PaymentWithBillProvider)
            ?.twoButtonDialogData
            ?.collect(BillDialogCollector(viewModel))
    }
}
