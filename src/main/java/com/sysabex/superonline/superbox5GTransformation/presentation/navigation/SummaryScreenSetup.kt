/*
 * Copies navigation arguments into the summary view model: first the process summary when present,
 * then the CMS keys built from the shared selected address and the campaign fields.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import com.sysabex.superonline.superbox5GTransformation.presentation.screen.summary.Superbox5GSummaryViewModel
import com.sysabex.superonline.superbox5GTransformation.presentation.shared.SharedCampaignsViewModel

/**
 * Summary ekranı için processSummary ve CMS anahtarlarını ayarlar.
 */
internal fun setupSummaryScreen(
    args: Superbox5GTransformationDestinations.Summary,
    viewModel: Superbox5GSummaryViewModel,
    sharedCampaignsViewModel: SharedCampaignsViewModel
) {
    // When processSummary is null, setProcessSummary is not called at all.
    args.processSummary?.let { summary ->
        viewModel.setProcessSummary(summary)
    }
    // The selected address is read once here, at call time.
    viewModel.setCMSKeys(
        sharedCampaignsViewModel.selectedAddress.value,
        args.newCampaignName,
        args.commitmentPeriod,
        args.campaignPriceDetails
    )
}
