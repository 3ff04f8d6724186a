/*
 * Callable that opens the special card dialog and reports the click that opened it as an analytics
 * event, using the campaign from the navigation args.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.superonline.superbox5GTransformation.R
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.Superbox5GTransformationDestinations.CampaignDetail
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.detail.Superbox5GCampaignDetailViewModel
import com.sysabex.superonline.superbox5GTransformation.presentation.shared.SharedCampaignsViewModel

internal class ShowSpecialCardDialog(
    private val viewmodel: Superbox5GCampaignDetailViewModel,
    private val args: CampaignDetail,
    private val sharedCampaignsViewModel: SharedCampaignsViewModel,
) : () -> Unit {
    override fun invoke() {
        // Visibility is set before the event is sent, so the dialog is already marked visible even
        // if the analytics call throws.
        viewmodel.setSpecialCardDialogVisibility(true)
        sharedCampaignsViewModel.listingCampaignCardClickGAEvent(
            AnalyticsUtil.getString(R.string.ga_event_name_5gdonusum_kampanya_detay_devam_oku_click),
            args.campaign
        )
    }
}
