/*
 * Passes the campaign from the navigation args to the detail view model's setSelectedCampaign. The
 * args are fixed at construction, so each call sends the same campaign.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.Superbox5GTransformationDestinations.CampaignDetail
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.detail.Superbox5GCampaignDetailViewModel

internal class SetSelectedCampaign(
    private val viewmodel: Superbox5GCampaignDetailViewModel,
    private val args: CampaignDetail
) {
    operator fun invoke() {
        viewmodel.setSelectedCampaign(args.campaign)
    }
}
