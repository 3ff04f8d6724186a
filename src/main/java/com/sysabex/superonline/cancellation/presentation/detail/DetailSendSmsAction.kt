/*
 * Handles the send-SMS button on a step's detail card. It always logs the GA4 event first, then
 * forwards the click to the view model with the position of the tapped item.
 */
package com.sysabex.superonline.cancellation.presentation.detail

import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.superonline.cancellation.R

internal class DetailSendSmsAction(
    private val detail: SubscriptionCancellationDetailViewModel.SubscriptionCancellationStepDetailItem,
    private val viewModel: SubscriptionCancellationDetailViewModel,
    private val index: Int,
    private val detailIndex: Int
) : () -> Unit {

    override fun invoke() {
        AnalyticsUtil.sendGA4Event(R.string.ga_event_name_sol_abonelik_iptal_islemleri_sms_gonder)
        // Sends the request only when the card has delivery details. The analytics event above
        // still fires without them.
        if ((detail as SubscriptionCancellationDetailViewModel.SubscriptionCancellationStepDetailCardItem).deliveryDetail != null) {
            // The constructor's index is passed as stepIndex, and detailIndex is passed unchanged.
            viewModel.onSendSmsButtonClicked(
                detailIndex = detailIndex,
                stepIndex = index
            )
        }
    }

}
