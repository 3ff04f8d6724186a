/*
 * Click handler usable wherever a () -> Unit is expected; each call only asks the view model to
 * dismiss its dialog.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import com.sysabex.superonline.superbox5GTransformation.presentation.screen.moredetail.Superbox5GMoreCampaignDetailViewModel

internal class MoreCampaignDetailDismissDialog(
    private val viewModel: Superbox5GMoreCampaignDetailViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.dismissDialog()
    }
}
