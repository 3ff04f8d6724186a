/*
 * A click handler object that first dismisses the more-detail screen's dialog through the view
 * model, then runs the caller's close callback.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import com.sysabex.superonline.superbox5GTransformation.presentation.screen.moredetail.Superbox5GMoreCampaignDetailViewModel

internal class MoreCampaignDetailClose(
    private val viewModel: Superbox5GMoreCampaignDetailViewModel,
    private val onCloseClicked: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        viewModel.dismissDialog()
        onCloseClicked()
    }
}
