/*
 * Opens the phone dialer for the detail's delivery contact.
 */
package com.sysabex.superonline.cancellation.presentation.detail

import android.content.Context
import android.content.Intent
import android.net.Uri

internal class DetailDialPhoneAction(
    private val detail: SubscriptionCancellationDetailViewModel.SubscriptionCancellationStepDetailItem,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        // ACTION_DIAL only fills the number into the dialer and does not place the call.
        val intent = Intent(Intent.ACTION_DIAL)
        // The detail is cast to the card item. A missing delivery detail or phone yields the bare
        // "tel:" URI.
        intent.data = Uri.parse(
            "tel:" + (detail as SubscriptionCancellationDetailViewModel.SubscriptionCancellationStepDetailCardItem).deliveryDetail?.phone?.trim()
                .orEmpty()
        )
        context.startActivity(intent)
    }
}
