/*
 * Turns the summary screen's confirm action into a no-argument callback. Each call places the
 * order through the summary view model, then sends an analytics event for the campaign.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.superonline.superbox5GTransformation.R
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.summary.Superbox5GSummaryViewModel
import com.sysabex.superonline.superbox5GTransformation.presentation.shared.SharedCampaignsViewModel

/**
 * Onay (sipariş) onaylandığında uagOrder çağırır ve GA event gönderir.
 */
internal class SummaryOrderConfirmClick(
    private val viewModel: Superbox5GSummaryViewModel,
    private val deliveryAddressId: String,
    private val selectedCampaignCodeAndType: Pair<String, String>?,
    private val queryId: Long?,
    private val sharedCampaignsViewModel: SharedCampaignsViewModel,
    private val args: Superbox5GTransformationDestinations.Summary
) : () -> Unit {
    override fun invoke() {
        // A null queryId becomes an empty string; for example, 42L becomes "42".
        val contactId = queryId?.toString().orEmpty()
        // A null pair passes empty strings for both the code and the type.
        viewModel.uagOrder(
            deliveryAddressId,
            selectedCampaignCodeAndType?.first.orEmpty(),
            selectedCampaignCodeAndType?.second.orEmpty(),
            contactId
        )
        // Sent after uagOrder returns, whatever the order's result.
        sharedCampaignsViewModel.listingCampaignCardClickGAEvent(
            AnalyticsUtil.getString(R.string.ga_event_name_5gdonusum_siparis_ozeti_tamam_click),
            args.campaign
        )
    }
}
