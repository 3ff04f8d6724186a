package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import com.sysabex.superonline.superbox5GTransformation.presentation.shared.SharedCampaignsViewModel

/**
 * Handles transformation title selection: stores the selected title in shared state.
 */
internal class TransformationTitleHandler(
    private val sharedCampaignsViewModel: SharedCampaignsViewModel
) : (String?) -> Unit {
    override fun invoke(title: String?) {
        // Null is passed through unchanged, so a null title is stored as is.
        sharedCampaignsViewModel.setSelectedTransformationTitle(title)
    }
}
