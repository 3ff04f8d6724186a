/*
 * Gives every campaign a null content type, so all cards fall into one reuse category.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.screen.campaignlisting

internal object NullContentType : (Superbox5GListingScreenViewModel.MappedCampaignCardUiModel) -> Nothing? {
    override fun invoke(campaign: Superbox5GListingScreenViewModel.MappedCampaignCardUiModel) = null
}
